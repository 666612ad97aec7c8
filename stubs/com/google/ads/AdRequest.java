// Stand-in for the ad SDK's request (the SDK itself is not available here): it carries nothing
// and asks no server.
package com.google.ads;

public class AdRequest {
}
