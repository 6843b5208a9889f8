package com.lanronia;

/**
 * Stand-in for the ad network's asset controller (no ad network here): AdBrowser only uses its
 * class loader to look up bundled images.
 */
public class AdAssetController {
}
