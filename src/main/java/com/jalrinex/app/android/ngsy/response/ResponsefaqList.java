/*
 * Holds a reply whose result is directly a list of entries, each holding a faqTitle and a
 * faqContent String; the list or either field is null when the reply omits it.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponsefaqList extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {

        private String faqContent;
        private String faqTitle;

        public String getFaqContent() {
            return faqContent;
        }

        public String getFaqTitle() {
            return faqTitle;
        }
    }
}
