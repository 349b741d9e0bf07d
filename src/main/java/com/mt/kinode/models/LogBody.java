/*
 * Holds one log event as four strings, serialized by Gson under the event_name, event_key,
 * event_value and event_description keys; the constructor sets them and they are exposed only
 * through getters.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class LogBody {

  @SerializedName("event_name")
  String eventName;

  @SerializedName("event_key")
  String eventKey;

  @SerializedName("event_value")
  String eventValue;

  @SerializedName("event_description")
  String eventDescription;

  public LogBody(String eventName, String eventKey, String eventValue, String eventDescription) {
    this.eventName = eventName;
    this.eventKey = eventKey;
    this.eventValue = eventValue;
    this.eventDescription = eventDescription;
  }

  public String getEventName() {
    return eventName;
  }

  public String getEventKey() {
    return eventKey;
  }

  public String getEventValue() {
    return eventValue;
  }

  public String getEventDescription() {
    return eventDescription;
  }
}
