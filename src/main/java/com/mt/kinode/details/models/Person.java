/*
 * Holds one person's id, name, photo and role as Gson parses them from the JSON keys below, and is
 * passed between screens as a Parcelable. As an ImageTitleObject it lets ImageTitleAdapter show
 * the name as the title and the photo as the image, with no subtitle.
 */
package com.mt.kinode.details.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.details.interfaces.ImageTitleObject;

/**
 * One cast or crew entry of an item's "people" list. Not the person profile in persons.models.
 * Sorting orders by role, so a stable sort keeps the given order inside each role.
 */
public class Person implements Parcelable, Comparable<Person>, ImageTitleObject {

    @SerializedName("person_id")
    private int id;

    /**
     * The empty default holds only when the key is absent; Gson writes null when the key is
     * present with a null value.
     */
    @SerializedName("name")
    private String name = "";

    @SerializedName("photo_url")
    private String photoUrl = "";

    /**
     * "actor", "director", "writer" or "creator"; BasicItem matches it by substring.
     */
    @SerializedName("role")
    private String role = "";

    /**
     * For Gson, so the defaults above stay in place when a key is missing.
     */
    public Person() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getRole() {
        return role;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getImageUrl() {
        // Guards against a null photoUrl, which Gson or a parcel can leave here, so callers never
        // get null.
        return photoUrl != null ? photoUrl : "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public int compareTo(Person other) {
        // String.valueOf turns a null role into the text "null", so the comparison never throws.
        // Roles compare case-sensitively, so for example "actor" sorts before "director".
        return String.valueOf(role).compareTo(String.valueOf(other.role));
    }

    /**
     * Must read in exactly the order writeToParcel writes.
     */
    protected Person(Parcel in) {
        // readString returns null where writeString wrote null, so a round trip through a Parcel
        // keeps nulls instead of restoring the empty defaults.
        id = in.readInt();
        name = in.readString();
        photoUrl = in.readString();
        role = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(photoUrl);
        dest.writeString(role);
    }

    /**
     * The platform uses this to rebuild Person objects and arrays from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
}
