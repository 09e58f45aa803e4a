/*
 * One page of comments. result holds a total count and this page's rows. Each row gives the
 * commenter's name, icon, comment text, date, image and user type, all as strings.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Comment page: total is a string of digits here, not an int as in the other paged lists.
 */
public class ResponseComment extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        /**
         * Parse this before comparing it with a row count: "12" parses to 12. Integer.parseInt
         * throws NumberFormatException on null or on non-digit text, so check it first.
         */
        private String total;
        private List<RowsEntity> rows;

        public String getTotal() {
            return total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public static class RowsEntity {

            private String memberName;
            private String memeberIcon;
            private String mgcoContent;
            private String mgcoDate;
            private String mgcoImage;
            private String museUserType;

            public String getMemberName() {
                return memberName;
            }

            public String getMemeberIcon() {
                return memeberIcon;
            }

            public String getMgcoContent() {
                return mgcoContent;
            }

            public String getMgcoDate() {
                return mgcoDate;
            }

            public String getMgcoImage() {
                return mgcoImage;
            }

            public String getMuseUserType() {
                return museUserType;
            }
        }
    }
}
