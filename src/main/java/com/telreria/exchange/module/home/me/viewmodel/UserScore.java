/*
 * View-model form of the user score, holding the same four string values as the v2 response.
 * UserScoreV2Converter fills it by copying each value one for one from UserScoreV2.
 */
package com.telreria.exchange.module.home.me.viewmodel;

import com.telreria.exchange.base.viewmodel.BaseViewModel;

public class UserScore extends BaseViewModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Values stay strings with no parsing or formatting on the way from the response. The bean is
     * null when the response carried no data bean.
     */
    public static class DataBean {

        private String nextLevelScore;
        private String flevel;
        private String fscore;
        private String grade;

        public String getNextLevelScore() {
            return nextLevelScore;
        }

        public void setNextLevelScore(String nextLevelScore) {
            this.nextLevelScore = nextLevelScore;
        }

        public String getFlevel() {
            return flevel;
        }

        public void setFlevel(String flevel) {
            this.flevel = flevel;
        }

        public String getFscore() {
            return fscore;
        }

        public void setFscore(String fscore) {
            this.fscore = fscore;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }
}
