/*
 * Holds two strings for one order history entry, content and date, through plain getters and void
 * setters. Both start as null and are never parsed or checked.
 */
package object;

public class detaildonhangCart {

    private String contentHistoryDonhang, dateHistoryDonhang;

    public String getDateHistoryDonhang() {
        return dateHistoryDonhang;
    }

    /**
     * The date is kept as text, so its format is whatever the caller stored.
     */
    public void setDateHistoryDonhang(String dateHistoryDonhang) {
        this.dateHistoryDonhang = dateHistoryDonhang;
    }

    public String getContentHistoryDonhang() {
        return contentHistoryDonhang;
    }

    public void setContentHistoryDonhang(String contentHistoryDonhang) {
        this.contentHistoryDonhang = contentHistoryDonhang;
    }
}
