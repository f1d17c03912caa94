package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message of the message box: channel 1 message, 2 notice, 3 event; the creation time in epoch
 * ms as text; an HTML body; links as JSON of one {@link Link}; whether it was read.
 */
public class MessageBean implements Parcelable {
    private long id;
    private int channel;
    private String title;
    private String createTime;
    private String content;
    private String links;
    private boolean readStatus;

    protected MessageBean(Parcel in) {
        id = in.readLong();
        channel = in.readInt();
        title = in.readString();
        createTime = in.readString();
        content = in.readString();
        links = in.readString();
        readStatus = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    public int getChannel() {
        return channel;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getLinks() {
        return links;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(channel);
        dest.writeString(title);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeString(links);
        dest.writeByte((byte) (readStatus ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    /**
     * The message's link: type "0" an in-app page path, "1" a web address.
     */
    public static class Link {
        private String type;
        private String path;

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }
    }
}
