package com.fh.gj.house.event;

/**
 * Posted when the asset search is cancelled; both asset list tabs hide their search and reload.
 */
public class AssetSearchEvent {
}
