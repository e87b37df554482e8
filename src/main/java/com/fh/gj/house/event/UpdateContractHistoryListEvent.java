package com.fh.gj.house.event;

/**
 * Posted when a lease changed so an open contract history list reloads.
 */
public class UpdateContractHistoryListEvent {
}
