// Stand-in for the ad SDK's AdRequest, which no registry here serves: it only keeps the testing
// flag that the screens set.
package com.google.ads;

public class AdRequest {

	boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
