// Stand-in for AMap search, which reaches only AMap's hosts.
package com.amap.api.services.geocoder;

/**
 * Empty here, while AMap's RegeocodeResult carries the reverse-geocoded address.
 */
public class RegeocodeResult {
}
