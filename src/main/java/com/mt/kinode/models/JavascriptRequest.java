/*
 * Describes an HTTP call, with its type, URL, headers and body all held as strings, parsed by Gson
 * and exposed through getters and setters.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class JavascriptRequest {

  @SerializedName("type")
  String callType;

  @SerializedName("url")
  String url;

  @SerializedName("headers")
  String headers;

  @SerializedName("body")
  String body;

  public String getCallType() {
    return callType;
  }

  public String getHeaders() {
    return headers;
  }

  public void setHeaders(String headers) {
    this.headers = headers;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setCallType(String callType) {
    this.callType = callType;
  }

  /**
   * Strips every space character from the URL, so "a b/c" becomes "ab/c", and returns an empty
   * string instead of null.
   */
  public String getUrl() {
    if (url != null) {
      return url.replace(" ", "");
    }
    return "";
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
