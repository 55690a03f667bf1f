// Stand-in for the Facebook Audience Network SDK's Ad, not that SDK: the type that its listeners
// are handed. Compile and test time only; the SDK's jar holds none of it.
package com.facebook.ads;

/**
 * This Ad declares no methods, unlike the SDK's, which declares methods such as destroy and
 * getPlacementId.
 */
public interface Ad {
}
