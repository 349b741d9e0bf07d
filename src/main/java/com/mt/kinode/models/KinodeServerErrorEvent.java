/*
 * Builds an error report through its nested Builder and sends it to a logging endpoint. The
 * Gson-keyed fields form the request body. log() adds a device token, the account token, the
 * language, the user agent and the application name, all taken from app-wide singletons. The call
 * is enqueued, so log() returns at once and the response arrives on a Retrofit callback.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.network.ApiManager;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class KinodeServerErrorEvent {

  @SerializedName("error_name")
  private String errorName;

  @SerializedName("error_type")
  private String errorType;

  @SerializedName("error_info")
  private String errorInfo;

  @SerializedName("error_dump")
  private String errorDump;

  @SerializedName("priority")
  private String priority;

  public String getErrorName() {
    return errorName;
  }

  public String getErrorType() {
    return errorType;
  }

  public String getErrorInfo() {
    return errorInfo;
  }

  public String getErrorDump() {
    return errorDump;
  }

  public String getPriority() {
    return priority;
  }

  /**
   * Private, so instances come only from Builder.build(); any field the builder never set stays
   * null.
   */
  private KinodeServerErrorEvent(Builder builder) {
    errorName = builder.errorName;
    errorType = builder.errorType;
    errorInfo = builder.errorInfo;
    errorDump = builder.errorDump;
    priority = builder.priority;
  }

  /**
   * The request is sent without waiting for a result. Success and failure both write the same
   * debug line, so a failed upload is neither retried nor reported back to the caller.
   */
  public void log() {
    ApiManager.getInstance()
        .getLogService()
        .sendErrorLog(DeviceUuidFactory.getTokenFromUuid(),
            UserData.getInstance().getUserAccount().getAccountToken(),
            VersionData.getInstance().getAcceptLanguage(),
            VersionData.getInstance().getUserAgent(),
            VersionData.getInstance().getApplicationName(), this)
        .enqueue(new Callback<Void>() {
          @Override
          public void onResponse(Call<Void> call, Response<Void> response) {
            Timber.d("Log error event");
          }

          @Override
          public void onFailure(Call<Void> call, Throwable t) {
            Timber.d("Log error event");
          }
        });
  }

  /**
   * Fluent builder: each setter overwrites its field and returns the same builder, so a later call
   * for the same field wins.
   */
  public static final class Builder {
    private String errorName;
    private String errorType;
    private String errorInfo;
    private String errorDump;
    private String priority;

    public Builder() {
    }

    public Builder errorName(String val) {
      errorName = val;
      return this;
    }

    public Builder errorType(String val) {
      errorType = val;
      return this;
    }

    public Builder errorInfo(String val) {
      errorInfo = val;
      return this;
    }

    public Builder errorDump(String val) {
      errorDump = val;
      return this;
    }

    public Builder priority(String val) {
      priority = val;
      return this;
    }

    /**
     * Copies the builder's current values into a new event; changing the builder afterwards does
     * not affect events already built.
     */
    public KinodeServerErrorEvent build() {
      return new KinodeServerErrorEvent(this);
    }
  }
}
