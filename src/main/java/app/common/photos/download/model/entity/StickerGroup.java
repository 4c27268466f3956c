/*
 * Holds a sticker group record by extending Sticker, so a group carries the same id, download
 * type, paths, version and flags as a sticker, plus four store fields set only through setters.
 */
package app.common.photos.download.model.entity;

/**
 * A row of the StickerGroup table: its fileName is the group's name, which its stickers carry as
 * groupName.
 */
public class StickerGroup extends Sticker {
    private String storeImg;
    private boolean needPay;
    private String bgColor;
    private String enName;

    /**
     * Passes straight to Sticker's three-argument constructor, so type starts at 0 and downloaded
     * at false until set.
     */
    public StickerGroup(long id, String downloadType, String fileName) {
        super(id, downloadType, fileName);
    }

    public String getStoreImg() {
        return storeImg;
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
}
