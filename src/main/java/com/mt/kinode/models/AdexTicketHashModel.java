/*
 * Immutable Gson model that pairs a ticket URL with its numeric ticket id, read from the keys
 * ticket_url and ticket_id.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class AdexTicketHashModel {
    @SerializedName("ticket_url")
    public final String ticketUrl;

    @SerializedName("ticket_id")
    public final long ticketId;

    public AdexTicketHashModel(String ticketUrl, long ticketId) {
        this.ticketUrl = ticketUrl;
        this.ticketId = ticketId;
    }
}
