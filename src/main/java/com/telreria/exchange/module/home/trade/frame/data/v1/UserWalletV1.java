/*
 * Holds the parsed user-wallet response for the first API version as a tree of plain getter and
 * setter beans. The top object extends BaseHttpResult and carries one DataBean, which holds a few
 * scalar fields and two wallet objects, a left one and a right one. The two wallets share one
 * shape but are separate classes. Nothing here validates or computes anything. Fields hold only
 * what is set into them, and unset fields keep Java defaults: null for String, 0 for numbers and
 * false for booleans.
 */
package com.telreria.exchange.module.home.trade.frame.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * Adds only the data payload; everything else the response object carries comes from
 * BaseHttpResult.
 */
public class UserWalletV1 extends BaseHttpResult {
    
    /**
     * data : {"asset":"","coinlever":0,"leftWallet":{"ftotals":"0","ffrozen":0,"fborrow":0,"fcoinid":0,"rateCnyt":"1.95","fid":0,"ffrozens":"0","floginname":"","fuid":0,"fnickname":"","ftotal":0,"fissettle":false,"frealname":"","fcoinName":"","fborrows":"0","coinlogo":"","fshortname":"","fupdatetime":""},"rightWallet":{"ftotals":"0","ffrozen":0,"fborrow":0,"fcoinid":0,"rateCnyt":"0","fid":0,"ffrozens":"0","floginname":"","fuid":0,"fnickname":"","ftotal":0,"fissettle":false,"frealname":"","fcoinName":"","fborrows":"0","coinlogo":"","fshortname":"","fupdatetime":""},"rmblever":0,"totalAsset":""}
     */
    
    private DataBean data;
    
    /**
     * Returns null until a DataBean has been set, so callers reading the nested wallets need a
     * null check first.
     */
    public DataBean getData() {
        return data;
    }
    
    /**
     * Replaces the whole payload reference; the previous DataBean is not merged into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }
    
    /**
     * Static nested, so it can be built without an outer UserWalletV1 instance, and its field
     * names match the JSON keys listed above one for one.
     */
    public static class DataBean {
        /**
         * asset :
         * coinlever : 0
         * leftWallet : {"ftotals":"0","ffrozen":0,"fborrow":0,"fcoinid":0,"rateCnyt":"1.95","fid":0,"ffrozens":"0","floginname":"","fuid":0,"fnickname":"","ftotal":0,"fissettle":false,"frealname":"","fcoinName":"","fborrows":"0","coinlogo":"","fshortname":"","fupdatetime":""}
         * rightWallet : {"ftotals":"0","ffrozen":0,"fborrow":0,"fcoinid":0,"rateCnyt":"0","fid":0,"ffrozens":"0","floginname":"","fuid":0,"fnickname":"","ftotal":0,"fissettle":false,"frealname":"","fcoinName":"","fborrows":"0","coinlogo":"","fshortname":"","fupdatetime":""}
         * rmblever : 0
         * totalAsset :
         */
        
        private String asset;
        /**
         * The two lever fields are ints, so they cannot hold a fractional value, while asset and
         * totalAsset stay as strings exactly as set.
         */
        private int coinlever;
        /**
         * Null when no left wallet was set; getLeftWallet returns it as is, with no empty default.
         */
        private LeftWalletBean leftWallet;
        /**
         * Typed as RightWalletBean, not LeftWalletBean. Even with identical fields, the two
         * wallets cannot be swapped or passed to code written for the other class.
         */
        private RightWalletBean rightWallet;
        private int rmblever;
        /**
         * Kept as a String like asset. The sample leaves it empty, so any code that parses it as a
         * number has to allow for empty text.
         */
        private String totalAsset;
        
        public String getAsset() {
            return asset;
        }
        
        public void setAsset(String asset) {
            this.asset = asset;
        }
        
        public int getCoinlever() {
            return coinlever;
        }
        
        /**
         * Takes any int; no range is enforced.
         */
        public void setCoinlever(int coinlever) {
            this.coinlever = coinlever;
        }
        
        public LeftWalletBean getLeftWallet() {
            return leftWallet;
        }
        
        public void setLeftWallet(LeftWalletBean leftWallet) {
            this.leftWallet = leftWallet;
        }
        
        public RightWalletBean getRightWallet() {
            return rightWallet;
        }
        
        public void setRightWallet(RightWalletBean rightWallet) {
            this.rightWallet = rightWallet;
        }
        
        public int getRmblever() {
            return rmblever;
        }
        
        public void setRmblever(int rmblever) {
            this.rmblever = rmblever;
        }
        
        public String getTotalAsset() {
            return totalAsset;
        }
        
        public void setTotalAsset(String totalAsset) {
            this.totalAsset = totalAsset;
        }
        
        /**
         * Each field mirrors one key of the leftWallet JSON object. Several values appear twice,
         * once as a number and once as a string (ftotal and ftotals, ffrozen and ffrozens, fborrow
         * and fborrows), and nothing here keeps each pair equal.
         */
        public static class LeftWalletBean {
            /**
             * ftotals : 0
             * ffrozen : 0
             * fborrow : 0
             * fcoinid : 0
             * rateCnyt : 1.95
             * fid : 0
             * ffrozens : 0
             * floginname :
             * fuid : 0
             * fnickname :
             * ftotal : 0
             * fissettle : false
             * frealname :
             * fcoinName :
             * fborrows : 0
             * coinlogo :
             * fshortname :
             * fupdatetime :
             */
            
            private String ftotals;
            /**
             * A double, so exact decimal text is not kept; the String ffrozens beside it holds a
             * separate text value.
             */
            private double ffrozen;
            private double fborrow;
            /**
             * Ids are ints, and 0 is both the sample value and the default when unset, so a 0
             * alone cannot tell the two cases apart.
             */
            private int fcoinid;
            /**
             * Stored as a String, not a number. The samples show 1.95 here and 0 in the right
             * wallet, so readers must parse it themselves and handle empty or non-numeric text.
             */
            private String rateCnyt;
            private int fid;
            private String ffrozens;
            private String floginname;
            private int fuid;
            private String fnickname;
            /**
             * The same number-versus-text split as ffrozen: ftotal is numeric, and ftotals, the
             * first field, is text.
             */
            private double ftotal;
            /**
             * Defaults to false when unset, which matches the sample value, so an unset field and
             * a real false look the same.
             */
            private boolean fissettle;
            private String frealname;
            private String fcoinName;
            private String fborrows;
            private String coinlogo;
            private String fshortname;
            /**
             * Kept as raw text with no parsing; the sample leaves it empty.
             */
            private String fupdatetime;
            
            public String getFtotals() {
                return ftotals;
            }
            
            public void setFtotals(String ftotals) {
                this.ftotals = ftotals;
            }
            
            /**
             * The accessor pairs that follow do not copy, trim or range-check, so setters accept
             * negative amounts and null strings exactly as given.
             */
            public double getFfrozen() {
                return ffrozen;
            }
            
            public void setFfrozen(double ffrozen) {
                this.ffrozen = ffrozen;
            }
            
            public double getFborrow() {
                return fborrow;
            }
            
            public void setFborrow(double fborrow) {
                this.fborrow = fborrow;
            }
            
            public int getFcoinid() {
                return fcoinid;
            }
            
            public void setFcoinid(int fcoinid) {
                this.fcoinid = fcoinid;
            }
            
            public String getRateCnyt() {
                return rateCnyt;
            }
            
            public void setRateCnyt(String rateCnyt) {
                this.rateCnyt = rateCnyt;
            }
            
            public int getFid() {
                return fid;
            }
            
            public void setFid(int fid) {
                this.fid = fid;
            }
            
            public String getFfrozens() {
                return ffrozens;
            }
            
            public void setFfrozens(String ffrozens) {
                this.ffrozens = ffrozens;
            }
            
            public String getFloginname() {
                return floginname;
            }
            
            public void setFloginname(String floginname) {
                this.floginname = floginname;
            }
            
            public int getFuid() {
                return fuid;
            }
            
            public void setFuid(int fuid) {
                this.fuid = fuid;
            }
            
            public String getFnickname() {
                return fnickname;
            }
            
            public void setFnickname(String fnickname) {
                this.fnickname = fnickname;
            }
            
            public double getFtotal() {
                return ftotal;
            }
            
            public void setFtotal(double ftotal) {
                this.ftotal = ftotal;
            }
            
            /**
             * This boolean getter uses the is prefix, so bean-style tools see the property as
             * fissettle.
             */
            public boolean isFissettle() {
                return fissettle;
            }
            
            public void setFissettle(boolean fissettle) {
                this.fissettle = fissettle;
            }
            
            public String getFrealname() {
                return frealname;
            }
            
            public void setFrealname(String frealname) {
                this.frealname = frealname;
            }
            
            public String getFcoinName() {
                return fcoinName;
            }
            
            public void setFcoinName(String fcoinName) {
                this.fcoinName = fcoinName;
            }
            
            public String getFborrows() {
                return fborrows;
            }
            
            public void setFborrows(String fborrows) {
                this.fborrows = fborrows;
            }
            
            public String getCoinlogo() {
                return coinlogo;
            }
            
            public void setCoinlogo(String coinlogo) {
                this.coinlogo = coinlogo;
            }
            
            public String getFshortname() {
                return fshortname;
            }
            
            public void setFshortname(String fshortname) {
                this.fshortname = fshortname;
            }
            
            public String getFupdatetime() {
                return fupdatetime;
            }
            
            public void setFupdatetime(String fupdatetime) {
                this.fupdatetime = fupdatetime;
            }
        }
        
        /**
         * Field for field the same as LeftWalletBean. A change to one wallet's fields must be made
         * in both classes to keep the two sides alike.
         */
        public static class RightWalletBean {
            /**
             * ftotals : 0
             * ffrozen : 0
             * fborrow : 0
             * fcoinid : 0
             * rateCnyt : 0
             * fid : 0
             * ffrozens : 0
             * floginname :
             * fuid : 0
             * fnickname :
             * ftotal : 0
             * fissettle : false
             * frealname :
             * fcoinName :
             * fborrows : 0
             * coinlogo :
             * fshortname :
             * fupdatetime :
             */
            
            private String ftotals;
            private double ffrozen;
            private double fborrow;
            private int fcoinid;
            /**
             * The same String-typed rate as in the left wallet; the right-wallet sample shows 0.
             */
            private String rateCnyt;
            private int fid;
            private String ffrozens;
            private String floginname;
            private int fuid;
            private String fnickname;
            /**
             * A numeric total beside the String ftotals, with nothing checking that the two agree.
             */
            private double ftotal;
            private boolean fissettle;
            private String frealname;
            private String fcoinName;
            private String fborrows;
            private String coinlogo;
            private String fshortname;
            /**
             * The last right-wallet field; as on the left, it is kept as raw text with no parsing.
             */
            private String fupdatetime;
            
            public String getFtotals() {
                return ftotals;
            }
            
            public void setFtotals(String ftotals) {
                this.ftotals = ftotals;
            }
            
            public double getFfrozen() {
                return ffrozen;
            }
            
            public void setFfrozen(double ffrozen) {
                this.ffrozen = ffrozen;
            }
            
            public double getFborrow() {
                return fborrow;
            }
            
            public void setFborrow(double fborrow) {
                this.fborrow = fborrow;
            }
            
            public int getFcoinid() {
                return fcoinid;
            }
            
            public void setFcoinid(int fcoinid) {
                this.fcoinid = fcoinid;
            }
            
            public String getRateCnyt() {
                return rateCnyt;
            }
            
            public void setRateCnyt(String rateCnyt) {
                this.rateCnyt = rateCnyt;
            }
            
            public int getFid() {
                return fid;
            }
            
            public void setFid(int fid) {
                this.fid = fid;
            }
            
            public String getFfrozens() {
                return ffrozens;
            }
            
            public void setFfrozens(String ffrozens) {
                this.ffrozens = ffrozens;
            }
            
            public String getFloginname() {
                return floginname;
            }
            
            public void setFloginname(String floginname) {
                this.floginname = floginname;
            }
            
            public int getFuid() {
                return fuid;
            }
            
            public void setFuid(int fuid) {
                this.fuid = fuid;
            }
            
            public String getFnickname() {
                return fnickname;
            }
            
            public void setFnickname(String fnickname) {
                this.fnickname = fnickname;
            }
            
            public double getFtotal() {
                return ftotal;
            }
            
            public void setFtotal(double ftotal) {
                this.ftotal = ftotal;
            }
            
            public boolean isFissettle() {
                return fissettle;
            }
            
            public void setFissettle(boolean fissettle) {
                this.fissettle = fissettle;
            }
            
            public String getFrealname() {
                return frealname;
            }
            
            public void setFrealname(String frealname) {
                this.frealname = frealname;
            }
            
            public String getFcoinName() {
                return fcoinName;
            }
            
            public void setFcoinName(String fcoinName) {
                this.fcoinName = fcoinName;
            }
            
            public String getFborrows() {
                return fborrows;
            }
            
            public void setFborrows(String fborrows) {
                this.fborrows = fborrows;
            }
            
            public String getCoinlogo() {
                return coinlogo;
            }
            
            public void setCoinlogo(String coinlogo) {
                this.coinlogo = coinlogo;
            }
            
            public String getFshortname() {
                return fshortname;
            }
            
            public void setFshortname(String fshortname) {
                this.fshortname = fshortname;
            }
            
            public String getFupdatetime() {
                return fupdatetime;
            }
            
            public void setFupdatetime(String fupdatetime) {
                this.fupdatetime = fupdatetime;
            }
        }
    }
}
