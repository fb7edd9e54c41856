// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): the error that a
// failed load reports to its listener.
package com.facebook.ads;

/**
 * Has no getters, unlike the SDK's AdError with getErrorCode and getErrorMessage.
 */
public class AdError {
}
