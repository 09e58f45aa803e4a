/*
 * Reply whose result is a plain list, not a paged object. Each entry gives a city id, a link
 * address, a title and a title image.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryAdvertismentById extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {

        private String cityid;
        /**
         * A linkaddress can be opened in ActWeb through its "url" extra, where WebHelper rewrites
         * it toward the configured server.
         */
        private String linkaddress;
        private String title;
        private String titleimg;

        public String getCityid() {
            return cityid;
        }

        public String getLinkaddress() {
            return linkaddress;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleimg() {
            return titleimg;
        }
    }
}
