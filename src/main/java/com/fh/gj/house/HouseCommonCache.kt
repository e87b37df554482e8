/*
 * Declares an empty interface with no members, so it adds no behavior.
 */
package com.fh.gj.house

interface HouseCommonCache
