package com.mt.kinode.models;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * An object form representation of the RSS file
 */
@Root
public class Rss {
    @Attribute(name = "version")
    private String version;

    /**
     * Required by default, so Simple XML rejects a feed with no channel element.
     */
    @Element(name = "channel")
    private RssChannel channel;


    /**
     * @return entry object that stores all interesting parsed data
     */
    public RssChannel getChannel() {
        return channel;
    }


    @Override
    public String toString() {
        return "RSS{" +
                "version='" + version + '\'' +
                ", channel=" + channel +
                '}';
    }
}
