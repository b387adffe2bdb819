/*
 * Holds the version-2 user score response: the common result fields from BaseHttpResult plus a
 * nested DataBean of four string values.
 */
package com.telreria.exchange.module.home.me.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

public class UserScoreV2 extends BaseHttpResult{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries the score values as strings, exactly as set. UserScoreV2Converter copies each of the
     * four fields into UserScore.DataBean, so a field added here needs a matching copy there.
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
