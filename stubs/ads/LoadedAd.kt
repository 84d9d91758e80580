/*
 * Stand-in for the publisher's ad library (not served): a loaded splash ad. No ad is ever loaded here.
 */
package ads

class LoadedAd
