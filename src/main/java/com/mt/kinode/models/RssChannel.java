/*
 * Maps an RSS channel to objects with Simple XML, and lets the channel, its items and its links
 * travel through Android Parcels. The non-strict roots skip elements that have no matching field.
 * Item derives display values from raw feed text: a thumbnail URL cut out of markup, an
 * HTML-rendered title, and a parsed date that falls back to the current time. Parcel data carries
 * no field names, so in each class writeToParcel and the Parcel constructor must list fields in
 * the same order.
 */
package com.mt.kinode.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import timber.log.Timber;

/**
 * An object form representation of stuff that interests our RSS
 */
@Root(strict=false)
@NamespaceList({
        // Declares the atom prefix for the Atom namespace on this element.
        @Namespace(prefix = "atom", reference="http://www.w3.org/2005/Atom"),
})
public class RssChannel implements Parcelable {
    // Inline items sit directly under channel with no wrapper element; the list is required by
    // default, so a channel without item entries fails to deserialize.
    @ElementList(inline = true, name = "item")
    public List<Item> itemList;
    // Optional, so this stays null when the feed has no link elements; each entry may carry text,
    // attributes, or both.
    @ElementList(entry = "link", inline = true,required = false)
    private List<Link> links;
    @Element(name = "title")
    private String title;
    // Optional; stays 0 when the element is absent.
    @Element(name = "ttl",required = false)
    private int ttl;
    @Element(name = "pubDate",required = false)
    private String pubDate;


    public RssChannel() {
    }

    @Override
    public String toString() {
        return "Channel{" +
                "links=" + links +
                ", itemList=" + itemList +
                ", title='" + title + '\'' +
                ", ttl=" + ttl +
                ", pubDate='" + pubDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as links, itemList, title, ttl, pubDate, the order the private Parcel
        // constructor reads them back.
        dest.writeList(this.links);
        dest.writeList(this.itemList);
        dest.writeString(this.title);
        dest.writeInt(this.ttl);
        dest.writeString(this.pubDate);
    }

    // readList fills an existing list, so fresh lists are created first; a null list written
    // earlier comes back as an empty list, not null.
    private RssChannel(Parcel in) {
        this.links = new ArrayList<Link>();
        // The element class's loader is needed so the parcel can rebuild Link and Item objects
        // from their stored class names.
        in.readList(this.links, Link.class.getClassLoader());
        this.itemList = new ArrayList<Item>();
        in.readList(this.itemList, Item.class.getClassLoader());
        this.title = in.readString();
        this.ttl = in.readInt();
        this.pubDate = in.readString();
    }

    // The Parcelable contract requires a static field named CREATOR that rebuilds instances
    // through the private constructor.
    public static final Parcelable.Creator<RssChannel> CREATOR = new Parcelable.Creator<RssChannel>() {
        @Override
        public RssChannel createFromParcel(Parcel source) {
            return new RssChannel(source);
        }

        @Override
        public RssChannel[] newArray(int size) {
            return new RssChannel[size];
        }
    };

    // id, title, author and link are required, so an item missing any one of them fails the whole
    // parse; the other fields stay null when absent.
    @Root(strict=false, name = "item")
    public static class Item  implements Parcelable{
        @Element(name = "id")
        String id;
        @Element(name = "title")
        String title;
        @Element(name = "author")
        String author;
        @Element(name = "link")
        String link;
        @Element(name = "pubDate",required = false)
        String pubDate;
        @Element(name = "thumbnail",required = false)
        String thumbnail;
        // The article body, from the feed's content:encoded element.
        @Element(name = "encoded",required = false)
        String content;


        public Item() {
        }

        @Override
        public String toString() {
            // Leaves out content, which can be long HTML.
            return "Item{" +
                    "id='" + id + '\'' +
                    "title='" + title + '\'' +
                    "author='" + author + '\'' +
                    ", link='" + link + '\'' +
                    ", pubDate='" + pubDate + '\'' +
                    ", thumbnail='" + thumbnail + '\'' +
                    '}';
        }

        public String getId() {
            return id;
        }

        public String getAuthor() {
            return author;
        }

        /**
         * @return html body of the article, empty when the feed has none
         */
        public String getContent() {
            // Returns "" instead of null when the feed item had no encoded element.
            return content != null ? content : "";
        }

        /**
         * @return url to the source article
         */
        public String getLink() {
            return link;
        }

        /**
         * @return url to the article thumbnail
         */
        public String getThumbnailUrl() {
            // The thumbnail text is treated as markup. The method returns the span from the first
            // "http" up to the next double quote; for <img src="httpX"> it returns httpX. It
            // returns "" when there is no "http", no closing quote after it, or no thumbnail at
            // all, so a bare URL with no trailing quote yields "".
            if(!TextUtils.isEmpty(thumbnail)){
                int start = thumbnail.indexOf("http");
                if(start != -1){
                   int end = thumbnail.indexOf("\"",start);
                    if(end != -1 && end >= start)
                        return thumbnail.substring(start,end);
                }
            }
            return "";
        }

        /**
         * @return a possibly nicer title of the article
         */
        public Spanned getFormattedTitle() {
            if (!TextUtils.isEmpty(title)) {
                // Turns tags and entities in the title into a styled Spanned; this two-argument
                // overload needs API level 24.
                return Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT);
            } else {
                // A null or empty title yields an empty Spanned, never null.
                return new SpannedString("");
            }
        }

        /**
         * @return a Date object parsed from pub_date or current time
         */
        public Date getParsedDate() {
            if (!TextUtils.isEmpty(pubDate)) {
                // Expects an RFC 822 style date: day name, day, month name, four-digit year,
                // 24-hour time and a numeric zone. Locale.ENGLISH lets English day and month names
                // parse under any device locale, and building the formatter on each call means no
                // instance is shared between threads.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
                try {
                    return dateFormat.parse(pubDate);
                } catch (ParseException e) {
                    // After a failed parse the method falls through to the current time, so a
                    // malformed date reads as now rather than failing.
                    Timber.e("Exception occurred when parsing news pubDate", e);
                }
            }
            return new Date();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is id, title, author, link, pubDate, thumbnail, content. Item(Parcel) must
            // read in this order.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.author);
            dest.writeString(this.link);
            dest.writeString(this.pubDate);
            dest.writeString(this.thumbnail);
            dest.writeString(this.content);
        }

        /**
         * Reads strings in exactly the order writeToParcel wrote them; any string may come back
         * null.
         */
        Item(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.author = in.readString();
            this.link = in.readString();
            this.pubDate = in.readString();
            this.thumbnail = in.readString();
            this.content = in.readString();
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    // Covers both link forms: a plain RSS link with text content, and an Atom-style link that
    // carries href, rel and type attributes. Every part is optional.
    public static class Link implements Parcelable{

        @Text(required = false)
        public String link;

        @Attribute(name="href", required=false)
        String href;

        @Attribute(name="rel", required=false)
        String rel;

        @Attribute(name="type", required=false)
        String contentType;

        public Link() {

        }

        public static final Creator<Link> CREATOR = new Creator<Link>() {
            @Override
            public Link createFromParcel(Parcel in) {
                return new Link(in);
            }

            @Override
            public Link[] newArray(int size) {
                return new Link[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Link parcel order is href, rel, type, then text, which differs from the field
            // declaration order; Link(Parcel) reads in the same order.
            dest.writeString(this.href);
            dest.writeString(this.rel);
            dest.writeString(this.contentType);
            dest.writeString(this.link);
        }

        Link(Parcel in) {
            this.href = in.readString();
            this.rel = in.readString();
            this.contentType = in.readString();
            this.link = in.readString();
        }
    }

}
