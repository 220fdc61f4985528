/*
 * Carries one video's id, title, channel title and viewer count, with a getter and setter for
 * each, and can be written to and read from a Parcel. The Parcel constructor reads in the same
 * fixed order that writeToParcel writes (id, title, channel, viewers), so an item survives an
 * intent round trip whole.
 */
package in.highcard.apps.liveTv.ui.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One live video of a feed, filled by property name from a feed document's map and passed in
 * intents.
 */
public class FeedItemV2 implements Parcelable {
    private String vId;
    private String vTitle;
    private String cTitle;
    /**
     * Boxed, so an item can lack a count; the home tests expect pages ordered by this value.
     */
    private Long lsConViewers;

    public FeedItemV2() {
    }

    protected FeedItemV2(Parcel in) {
        vId = in.readString();
        vTitle = in.readString();
        cTitle = in.readString();
        // readValue pairs with writeValue, so a null viewer count comes back as null instead of
        // failing on unboxing.
        lsConViewers = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<FeedItemV2> CREATOR = new Creator<FeedItemV2>() {
        @Override
        public FeedItemV2 createFromParcel(Parcel in) {
            return new FeedItemV2(in);
        }

        @Override
        public FeedItemV2[] newArray(int size) {
            return new FeedItemV2[size];
        }
    };

    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public String getvTitle() {
        return vTitle;
    }

    public void setvTitle(String vTitle) {
        this.vTitle = vTitle;
    }

    public String getcTitle() {
        return cTitle;
    }

    public void setcTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public Long getLsConViewers() {
        return lsConViewers;
    }

    public void setLsConViewers(Long lsConViewers) {
        this.lsConViewers = lsConViewers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping two writes would swap those
        // fields on the reading side.
        dest.writeString(vId);
        dest.writeString(vTitle);
        dest.writeString(cTitle);
        dest.writeValue(lsConViewers);
    }
}
