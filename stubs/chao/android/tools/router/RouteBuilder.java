// Stand-in for the router library (chao.*), which no registry serves: one route: path, extras,
// Intent flags, app-defined flags for the interceptors, request code and the context to start
// from. Parcelable (the context is not kept), so a screen can carry a route to open later.
package chao.android.tools.router;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;

import chao.java.tools.servicepool.Sp;

public class RouteBuilder implements Parcelable {

    public String path;
    public Bundle extras = new Bundle();
    /** Intent flags. */
    public int flags;
    /** App-defined flags, read by the route interceptors. */
    public int customFlags;
    /** Above 0 (and started from an Activity): started for result with this code. */
    public int requestCode = -1;
    /** The context to start from; the application context when null. Not parcelled. */
    public transient Context context;

    public RouteBuilder(String path) {
        this.path = path;
    }

    protected RouteBuilder(Parcel in) {
        path = in.readString();
        Bundle bundle = in.readBundle(RouteBuilder.class.getClassLoader());
        extras = bundle != null ? bundle : new Bundle();
        flags = in.readInt();
        customFlags = in.readInt();
        requestCode = in.readInt();
    }

    public RouteBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    public RouteBuilder withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouteBuilder withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public RouteBuilder withCustomFlags(int customFlags) {
        this.customFlags = customFlags;
        return this;
    }

    /** Runs the route interceptors, then starts the screen of path (see RouteManager). */
    public void navigation() {
        navigation(requestCode, null);
    }

    public void navigation(int requestCode, @Nullable RouteNavigationCallback callback) {
        this.requestCode = requestCode;
        Sp.getFixedService(RouteManager.class).navigation(this, callback);
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelFlags) {
        dest.writeString(path);
        dest.writeBundle(extras);
        dest.writeInt(flags);
        dest.writeInt(customFlags);
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RouteBuilder> CREATOR = new Creator<RouteBuilder>() {
        @Override
        public RouteBuilder createFromParcel(Parcel in) {
            return new RouteBuilder(in);
        }

        @Override
        public RouteBuilder[] newArray(int size) {
            return new RouteBuilder[size];
        }
    };

    @Override
    public String toString() {
        return "RouteBuilder{path=" + path + ", flags=" + flags + ", customFlags=" + customFlags
                + ", requestCode=" + requestCode + ", extras=" + extras + "}";
    }
}
