/*
 * Holds room counts as nine ints: an overall total, rented and unrented totals, and rented and
 * unrented counts for three categories (house, share house and estate). Each count is set on its
 * own, and no getter derives one from another.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * Rented and vacant room counts per house category.
 */
public class EmptyRoomEntity implements Serializable {
    /**
     * roomCount is not computed. Setting rentedRoomCount to 3 and unrentedRoomCount to 2 leaves
     * roomCount at 0 until it is set.
     */
    private int roomCount;
    /**
     * Likewise, the rented total is not the sum of the three rented category counts; each value is
     * read back exactly as stored.
     */
    private int rentedRoomCount;
    private int unrentedRoomCount;
    /**
     * Category counts come in rented and unrented pairs. All default to 0, so a category that was
     * never filled reads as having no rooms.
     */
    private int rentedHouseRoomCount;
    private int unrentedHouseRoomCount;
    private int rentedShareHouseRoomCount;
    private int unrentedShareHouseRoomCount;
    /**
     * Read back as stored; the plain setters reject no value, including a negative one.
     */
    private int rentedEstateRoomCount;
    private int unrentedEstateRoomCount;

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getRentedRoomCount() {
        return rentedRoomCount;
    }

    public void setRentedRoomCount(int rentedRoomCount) {
        this.rentedRoomCount = rentedRoomCount;
    }

    public int getUnrentedRoomCount() {
        return unrentedRoomCount;
    }

    public void setUnrentedRoomCount(int unrentedRoomCount) {
        this.unrentedRoomCount = unrentedRoomCount;
    }

    public int getRentedHouseRoomCount() {
        return rentedHouseRoomCount;
    }

    public void setRentedHouseRoomCount(int rentedHouseRoomCount) {
        this.rentedHouseRoomCount = rentedHouseRoomCount;
    }

    public int getUnrentedHouseRoomCount() {
        return unrentedHouseRoomCount;
    }

    public void setUnrentedHouseRoomCount(int unrentedHouseRoomCount) {
        this.unrentedHouseRoomCount = unrentedHouseRoomCount;
    }

    public int getRentedShareHouseRoomCount() {
        return rentedShareHouseRoomCount;
    }

    public void setRentedShareHouseRoomCount(int rentedShareHouseRoomCount) {
        this.rentedShareHouseRoomCount = rentedShareHouseRoomCount;
    }

    public int getUnrentedShareHouseRoomCount() {
        return unrentedShareHouseRoomCount;
    }

    public void setUnrentedShareHouseRoomCount(int unrentedShareHouseRoomCount) {
        this.unrentedShareHouseRoomCount = unrentedShareHouseRoomCount;
    }

    public int getRentedEstateRoomCount() {
        return rentedEstateRoomCount;
    }

    public void setRentedEstateRoomCount(int rentedEstateRoomCount) {
        this.rentedEstateRoomCount = rentedEstateRoomCount;
    }

    public int getUnrentedEstateRoomCount() {
        return unrentedEstateRoomCount;
    }

    public void setUnrentedEstateRoomCount(int unrentedEstateRoomCount) {
        this.unrentedEstateRoomCount = unrentedEstateRoomCount;
    }
}
