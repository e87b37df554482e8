package com.fh.gj.house.event;

/**
 * Posted by a house list's cancel button: every house list closes its search bar and reloads
 * without keyword.
 */
public class HouseSearchEvent {
}
