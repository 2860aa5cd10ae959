// Stand-in for the ads SDK's parcelable ad response (not served): it carries the response body.
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdResponse implements Parcelable {
    public static final Creator<AdResponse> CREATOR = new Creator<AdResponse>() {
        @Override
        public AdResponse createFromParcel(Parcel in) {
            return new AdResponse(in.readString());
        }

        @Override
        public AdResponse[] newArray(int size) {
            return new AdResponse[size];
        }
    };

    public final String body;

    public AdResponse(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(body);
    }
}
