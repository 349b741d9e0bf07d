/*
 * Carries the data for one seat in a seating plan: its drawing position, identifiers, area codes,
 * price and an assigned ticket type. The three constructors fill separate groups of fields, and
 * everything else comes from setters; the class only stores and returns values, with no checks or
 * derived results.
 */
package com.mt.kinode.objects;

import com.mt.kinode.models.TicketParsed;

public class Seat {

    private String cinema_seat_id;
    private String area_code;
    private String name;
    private int seat_type;
    /**
     * draw_x, draw_y, name, seat_id and selectable have getters but no setters or constructor
     * parameters in this class, so they keep their Java defaults unless assigned by other means.
     */
    private int draw_x;
    private int draw_y;
    private int seat_id;
    private boolean selectable;

    private String column;
    private String row;
    private String area_type;

    /**
     * Written through setTicketType but never read back within this class.
     */
    private TicketParsed ticketType;

    private float price;
    private String areaCategoryCodeField;
    private String areaNumberField;

    /**
     * The seatCinema fields are filled only by the three-argument constructor and their own
     * setters; they are separate from row, column and cinema_seat_id.
     */
    private String seatCinemaRow;
    private int seatCinemaId;
    private String seatCinemaName;

    public Seat() {}

    /**
     * Sets only the price and the string seat id; every other field keeps its default.
     */
    public Seat(float price, String cinema_seat_id) {
        this.price = price;
        this.cinema_seat_id = cinema_seat_id;
    }

    /**
     * The arguments go into the seatCinema fields, not into row, column or cinema_seat_id: row
     * becomes seatCinemaRow, the int id becomes seatCinemaId, and column becomes seatCinemaName.
     */
    public Seat(String row, int cinema_seat_id, String column) {
        this.seatCinemaRow = row;
        this.seatCinemaId = cinema_seat_id;
        this.seatCinemaName = column;
    }

    public String getArea_type() {
        return area_type;
    }

    public void setArea_type(String area_type) {
        this.area_type = area_type;
    }

    public void setTicketType(TicketParsed ticketType) {
        this.ticketType = ticketType;
    }

    public String getCinemaSeatId() {
        return cinema_seat_id;
    }

    public void setCinemaSeatId(String cinema_seat_id) {
        this.cinema_seat_id = cinema_seat_id;
    }

    public String getAreaCode() {
        return area_code;
    }

    public void setAreaCode(String area_code) {
        this.area_code = area_code;
    }

    public int getDrawX() {
        return draw_x;
    }

    public int getDrawY() {
        return draw_y;
    }

    public String getName() {
        return name;
    }

    public int getSeatType() {
        return seat_type;
    }

    public void setSeatType(int seat_type) {
        this.seat_type = seat_type;
    }

    public String getRow() {
        return row;
    }

    public String getColumn() {
        return column;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    /**
     * Writes the same area_code field as setAreaCode.
     */
    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public int getSeatId() {
        return seat_id;
    }

    public boolean getSelectable() {
        return this.selectable;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getSeatCinemaRow() {
        return seatCinemaRow;
    }

    public void setSeatCinemaRow(String seatCinemaRow) {
        this.seatCinemaRow = seatCinemaRow;
    }

    public String getSeatCinemaName() {
        return seatCinemaName;
    }

    public void setSeatCinemaName(String seatCinemaName) {
        this.seatCinemaName = seatCinemaName;
    }

    public int getSeatCinemaId() {
        return seatCinemaId;
    }

    public void setSeatCinemaId(int seatCinemaId) {
        this.seatCinemaId = seatCinemaId;
    }

    public String getAreaCategoryCodeField() {
        return areaCategoryCodeField;
    }

    public void setAreaCategoryCodeField(String areaCategoryCodeField) {
        this.areaCategoryCodeField = areaCategoryCodeField;
    }

    public String getAreaNumberField() {
        return areaNumberField;
    }

    public void setAreaNumberField(String areaNumberField) {
        this.areaNumberField = areaNumberField;
    }
}
