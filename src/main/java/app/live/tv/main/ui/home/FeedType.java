package app.live.tv.main.ui.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab of the home screen: the Firestore document it shows and its title.
 */
public class FeedType implements Parcelable {
    /** The Firestore collection. */
    public String database;
    /** The document in the collection. */
    public String documentPath;
    /** The tab title. */
    public String title;

    /**
     * Fields stay public and mutable; the parcel carries all three as strings.
     */
    public FeedType(String database, String documentPath, String title) {
        this.database = database;
        this.documentPath = documentPath;
        this.title = title;
    }

    protected FeedType(Parcel in) {
        // Reads database, documentPath and title in the order writeToParcel writes them; changing
        // one order without the other swaps fields.
        this(in.readString(), in.readString(), in.readString());
    }

    public static final Creator<FeedType> CREATOR = new Creator<FeedType>() {
        @Override
        public FeedType createFromParcel(Parcel in) {
            return new FeedType(in);
        }

        @Override
        public FeedType[] newArray(int size) {
            return new FeedType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order.
        dest.writeString(database);
        dest.writeString(documentPath);
        dest.writeString(title);
    }
}
