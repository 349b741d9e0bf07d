package com.mt.kinode.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A booked ticket. It is built from a Builder, a Parcel or JSON through the serialized names.
 * Equality uses only movieId, ticketId and date.
 */
public class Ticket implements Parcelable {

    @SerializedName("movie_id") private long movieId;
    @SerializedName("ticket_id") private long ticketId;
    @SerializedName("movie_title") private String movieTitle;
    @SerializedName("showtime_value") private String showtimeValue;
    @SerializedName("summary")
    private String summary;

    @SerializedName("photo_url") private String photoUrl;

    @SerializedName("cinema_id") private int cinemaId;
    @SerializedName("cinema_name") private String cinemaName;
    @SerializedName("cinema_address") private String cinemaAddress;

    @SerializedName("reservation_code") private String reservationCode;
    @SerializedName("screen") private String screen;
    @SerializedName("selected_seats") private String selectedSeats;
    /**
     * Seconds since the epoch. getDate() returns it in milliseconds, and setDate() and the Builder
     * take seconds.
     */
    @SerializedName("date") private long date;
    @SerializedName("price") private String price;
    @SerializedName("holder") private String holder;
    @SerializedName("email") private String email;
    @SerializedName("note") private String note;
    @SerializedName("booking_type") private String bookingType;
    @SerializedName("payment_type") private String paymentType;
    @SerializedName("ticket_type") private String ticketType;
    @SerializedName("convenience_fee") private String convenienceFee;
    /**
     * The only field without an explicit serialized name.
     */
    private String userId;




    public static String PHOTO_API_URL = "http://cinema-photos.example/";

    /**
     * Copies every Builder field. Some go through setters and some are assigned directly; the
     * setters here only assign, so the result is the same. Builder fields left unset arrive as 0
     * or null.
     */
    private Ticket(Builder builder) {
        setMovieId(builder.movieId);
        ticketId = builder.ticketId;
        setMovieTitle(builder.movieTitle);
        setShowtimeValue(builder.showtimeValue);
        summary = builder.summary;
        setPhotoUrl(builder.photoUrl);
        cinemaId = builder.cinemaId;
        setCinemaName(builder.cinemaName);
        setCinemaAddress(builder.cinemaAddress);
        setReservationCode(builder.reservationCode);
        setScreen(builder.screen);
        setSelectedSeats(builder.selectedSeats);
        setDate(builder.date);
        setPrice(builder.price);
        holder = builder.holder;
        email = builder.email;
        setNote(builder.note);
        bookingType = builder.bookingType;
        paymentType = builder.paymentType;
        ticketType = builder.ticketType;
        convenienceFee = builder.convenienceFee;
        setUserId(builder.userId);
    }

    /**
     * Required by Parcelable. Rebuilds a ticket through the Parcel constructor, which reads fields
     * in the order writeToParcel wrote them.
     */
    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };

    /**
     * A null userId is replaced with "" and stored. After the first call, toString() and
     * writeToParcel() see "" instead of null.
     */
    public String getUserId() {

        if(userId == null){
            userId = "";
        }

        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public String getShowTimeValue() {
        return showtimeValue;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getNote() {
        return note;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaAddress() {
        return cinemaAddress;
    }

    public String getReservationCode() {
        return reservationCode;
    }

    public String getScreen() {
        return screen;
    }

    public String getSelectedSeats() {
        return selectedSeats;
    }

    /**
     * Converts the stored seconds to milliseconds. This is not symmetric with setDate():
     * setDate(1500) followed by getDate() returns 1500000.
     */
    public long getDate() {
        return date * 1000;
    }

    public String getPrice() {
        return price;
    }

    public String getFullPhotoUrl() {
        return photoUrl == null || photoUrl.startsWith("http") ? photoUrl : PHOTO_API_URL + photoUrl;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public void setShowtimeValue(String showtimeValue) {
        this.showtimeValue = showtimeValue;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public void setCinemaAddress(String cinemaAddress) {
        this.cinemaAddress = cinemaAddress;
    }

    public void setReservationCode(String reservationCode) {
        this.reservationCode = reservationCode;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setSelectedSeats(String selectedSeats) {
        this.selectedSeats = selectedSeats;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getMovieId() {
        return movieId;
    }

    public void setMovieId(long movieId) {
        this.movieId = movieId;
    }

    public String getMovieSummary() {
        return summary;
    }

    public void setMovieSummary(String summary) {
        this.summary = summary;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getConvenienceFee() {
        return convenienceFee;
    }

    @Override
    public String toString() {
        // movieId is printed under the label "itemId".
        return "Ticket{" +
                "itemId=" + movieId +
                ", ticketId=" + ticketId +
                ", movieTitle='" + movieTitle + '\'' +
                ", showtimeValue='" + showtimeValue + '\'' +
                ", summary='" + summary + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", cinemaId=" + cinemaId +
                ", cinemaName='" + cinemaName + '\'' +
                ", cinemaAddress='" + cinemaAddress + '\'' +
                ", reservationCode='" + reservationCode + '\'' +
                ", screen='" + screen + '\'' +
                ", selectedSeats='" + selectedSeats + '\'' +
                ", date=" + date +
                ", price='" + price + '\'' +
                ", holder='" + holder + '\'' +
                ", email='" + email + '\'' +
                ", note='" + note + '\'' +
                ", bookingType='" + bookingType + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", convenienceFee='" + convenienceFee + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Only movieId, ticketId and date take part. Two tickets that differ in title, seats or
        // price still compare equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ticket ticket = (Ticket) o;

        if (movieId != ticket.movieId) return false;
        if (ticketId != ticket.ticketId) return false;
        return date == ticket.date;

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals(), so equal tickets hash alike. Each long is folded
        // to 32 bits by XOR-ing its halves; for example, movieId 1L<<32 folds to 1.
        int result = (int) (movieId ^ (movieId >>> 32));
        result = 31 * result + (int) (ticketId ^ (ticketId >>> 32));
        result = 31 * result + (int) (date ^ (date >>> 32));
        return result;
    }

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in Ticket(Parcel) exactly. A new field has to go
     * at the same position in both, or every later field is read shifted. date is written as raw
     * seconds.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(movieId);
        parcel.writeLong(ticketId);
        parcel.writeString(movieTitle);
        parcel.writeString(showtimeValue);
        parcel.writeString(summary);
        parcel.writeString(photoUrl);
        parcel.writeInt(cinemaId);
        parcel.writeString(cinemaName);
        parcel.writeString(cinemaAddress);
        parcel.writeString(reservationCode);
        parcel.writeString(screen);
        parcel.writeString(selectedSeats);
        parcel.writeLong(date);
        parcel.writeString(price);
        parcel.writeString(holder);
        parcel.writeString(email);
        parcel.writeString(note);
        parcel.writeString(bookingType);
        parcel.writeString(paymentType);
        parcel.writeString(ticketType);
        parcel.writeString(convenienceFee);
        parcel.writeString(userId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. userId comes through as written,
     * including null if getUserId() was never called.
     */
    protected Ticket(Parcel in) {
        movieId = in.readLong();
        ticketId = in.readLong();
        movieTitle = in.readString();
        showtimeValue = in.readString();
        summary = in.readString();
        photoUrl = in.readString();
        cinemaId = in.readInt();
        cinemaName = in.readString();
        cinemaAddress = in.readString();
        reservationCode = in.readString();
        screen = in.readString();
        selectedSeats = in.readString();
        date = in.readLong();
        price = in.readString();
        holder = in.readString();
        email = in.readString();
        note = in.readString();
        bookingType = in.readString();
        paymentType = in.readString();
        ticketType = in.readString();
        convenienceFee = in.readString();
        userId = in.readString();
    }

    public int getCinemaId() {
        return cinemaId;
    }

    /**
     * {@code Ticket} builder static inner class.
     */
    public static final class Builder {
        private long movieId;
        private long ticketId;
        private String movieTitle;
        private String showtimeValue;
        private String summary;
        private String photoUrl;
        private int cinemaId;
        private String cinemaName;
        private String cinemaAddress;
        private String reservationCode;
        private String screen;
        private String selectedSeats;
        /**
         * Expected in seconds, because Ticket.getDate() multiplies it by 1000.
         */
        private long date;
        private String price;
        private String holder;
        private String email;
        private String note;
        private String bookingType;
        private String paymentType;
        private String userId;
        private String ticketType;
        private String convenienceFee;

        /**
         * Sets the {@code movieId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code movieId} to set
         * @return a reference to this Builder
         */
        public Builder movieId(long val) {
            movieId = val;
            return this;
        }

        /**
         * Sets the {@code ticketId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code ticketId} to set
         * @return a reference to this Builder
         */
        public Builder ticketId(long val) {
            ticketId = val;
            return this;
        }

        /**
         * Sets the {@code movieTitle} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code movieTitle} to set
         * @return a reference to this Builder
         */
        public Builder movieTitle(String val) {
            movieTitle = val;
            return this;
        }

        /**
         * Sets the {@code showtimeValue} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code showtimeValue} to set
         * @return a reference to this Builder
         */
        public Builder showtimeValue(String val) {
            showtimeValue = val;
            return this;
        }

        /**
         * Sets the {@code summary} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code summary} to set
         * @return a reference to this Builder
         */
        public Builder summary(String val) {
            summary = val;
            return this;
        }

        /**
         * Sets the {@code photoUrl} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code photoUrl} to set
         * @return a reference to this Builder
         */
        public Builder photoUrl(String val) {
            photoUrl = val;
            return this;
        }

        /**
         * Sets the {@code cinemaId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code cinemaId} to set
         * @return a reference to this Builder
         */
        public Builder cinemaId(int val) {
            cinemaId = val;
            return this;
        }

        /**
         * Sets the {@code cinemaName} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code cinemaName} to set
         * @return a reference to this Builder
         */
        public Builder cinemaName(String val) {
            cinemaName = val;
            return this;
        }

        /**
         * Sets the {@code cinemaAddress} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code cinemaAddress} to set
         * @return a reference to this Builder
         */
        public Builder cinemaAddress(String val) {
            cinemaAddress = val;
            return this;
        }

        /**
         * Sets the {@code reservationCode} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code reservationCode} to set
         * @return a reference to this Builder
         */
        public Builder reservationCode(String val) {
            reservationCode = val;
            return this;
        }

        /**
         * Sets the {@code screen} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code screen} to set
         * @return a reference to this Builder
         */
        public Builder screen(String val) {
            screen = val;
            return this;
        }

        /**
         * Sets the {@code selectedSeats} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code selectedSeats} to set
         * @return a reference to this Builder
         */
        public Builder selectedSeats(String val) {
            selectedSeats = val;
            return this;
        }

        /**
         * Sets the {@code date} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code date} to set
         * @return a reference to this Builder
         */
        public Builder date(long val) {
            date = val;
            return this;
        }

        /**
         * Sets the {@code price} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code price} to set
         * @return a reference to this Builder
         */
        public Builder price(String val) {
            price = val;
            return this;
        }

        /**
         * Sets the {@code holder} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code holder} to set
         * @return a reference to this Builder
         */
        public Builder holder(String val) {
            holder = val;
            return this;
        }

        /**
         * Sets the {@code email} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code email} to set
         * @return a reference to this Builder
         */
        public Builder email(String val) {
            email = val;
            return this;
        }

        /**
         * Sets the {@code note} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code note} to set
         * @return a reference to this Builder
         */
        public Builder note(String val) {
            note = val;
            return this;
        }

        /**
         * Sets the {@code bookingType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code bookingType} to set
         * @return a reference to this Builder
         */
        public Builder bookingType(String val) {
            bookingType = val;
            return this;
        }

        /**
         * Sets the {@code paymentType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code paymentType} to set
         * @return a reference to this Builder
         */
        public Builder paymentType(String val) {
            paymentType = val;
            return this;
        }

        /**
         * Sets the {@code ticketType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code ticketType} to set
         * @return a reference to this Builder
         */
        public Builder ticketType(String val) {
            ticketType = val;
            return this;
        }

        /**
         * Sets the {@code convenienceFee} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code convenienceFee} to set
         * @return a reference to this Builder
         */
        public Builder convenienceFee(String val) {
            convenienceFee = val;
            return this;
        }

        /**
         * Sets the {@code userId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code userId} to set
         * @return a reference to this Builder
         */
        public Builder userId(String val) {
            userId = val;
            return this;
        }

        /**
         * Returns a {@code Ticket} built from the parameters previously set.
         *
         * @return a {@code Ticket} built with parameters of this {@code Ticket.Builder}
         */
        public Ticket build() {
            // Performs no validation. Each call makes a new Ticket from the current values, so the
            // Builder can be reused afterwards.
            return new Ticket(this);
        }
    }
}
