/*
 * Empty event class with no fields; its type alone is the message.
 */
package com.fh.gj.house.event;

public class CustomerDetailEvent {

}
