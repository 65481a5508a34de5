/*
 * Plain data holder with a note string, an int and a nested detail object; the nested class
 * carries two strings and nine ints. Neither class has logic or validation. Every field is read
 * and written through its own getter and setter, and values are stored exactly as given.
 */
package com.lorranix.pool.tools.entybean;

public class EntityAppsInfo {

    /**
     * Null until set.
     */
    private String notes;
    /**
     * 0 unless set.
     */
    private int turnBack;
    /**
     * Null until setGen is called, so callers that read detail values must check it first.
     */
    private EntityAppsDetailInfo gen;

    public EntityAppsDetailInfo getGen() {
        return gen;
    }

    public String getNotes() {
        return notes;
    }

    public int getTurnBack() {
        return turnBack;
    }

    public void setGen(EntityAppsDetailInfo gen) {
        this.gen = gen;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTurnBack(int turnBack) {
        this.turnBack = turnBack;
    }




    /**
     * Being a static nested class, it can be created without an outer EntityAppsInfo instance.
     */
    public static class EntityAppsDetailInfo{
        /**
         * Stored as one string; this class does no splitting or parsing.
         */
        private String impairCountries;
        /**
         * Defaults to 1 when never set, unlike the other int fields here, which start at 0.
         */
        private int returnbutton = 1;
        private int placardBraceTime;
        private int localDeputy;
        private int exteralBraceTime;
        /**
         * The explicit 0 equals the Java default, so the initialiser changes nothing.
         */
        private int pure = 0;
        private int userDailyMaximalAdsExpressData;
        /**
         * Also starts at 0, the same as the default.
         */
        private int language = 0;
        private int userDailyHighestAdsTickData;
        private int autoDestructMinute;
        /**
         * Kept as one raw string, like impairCountries.
         */
        private String facilitiesTolerateList;


        /**
         * Each getter returns the stored value unchanged: 0 or null if it was never set, except
         * returnbutton, which gives 1.
         */
        public int getAutoDestructMinute() {
            return autoDestructMinute;
        }

        public int getExteralBraceTime() {
            return exteralBraceTime;
        }

        public int getLanguage() {
            return language;
        }

        public int getLocalDeputy() {
            return localDeputy;
        }

        public String getFacilitiesTolerateList() {
            return facilitiesTolerateList;
        }

        public String getImpairCountries() {
            return impairCountries;
        }

        public int getReturnbutton() {
            return returnbutton;
        }

        public int getPlacardBraceTime() {
            return placardBraceTime;
        }

        public int getPure() {
            return pure;
        }

        public int getUserDailyMaximalAdsExpressData() {
            return userDailyMaximalAdsExpressData;
        }

        public int getUserDailyHighestAdsTickData() {
            return userDailyHighestAdsTickData;
        }

        /**
         * Setters accept any int, including negatives; no range is enforced.
         */
        public void setAutoDestructMinute(int autoDestructMinute) {
            this.autoDestructMinute = autoDestructMinute;
        }

        public void setExteralBraceTime(int exteralBraceTime) {
            this.exteralBraceTime = exteralBraceTime;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public void setLocalDeputy(int localDeputy) {
            this.localDeputy = localDeputy;
        }

        public void setFacilitiesTolerateList(String facilitiesTolerateList) {
            this.facilitiesTolerateList = facilitiesTolerateList;
        }

        public void setImpairCountries(String impairCountries) {
            this.impairCountries = impairCountries;
        }

        public void setReturnbutton(int returnbutton) {
            this.returnbutton = returnbutton;
        }

        public void setPlacardBraceTime(int placardBraceTime) {
            this.placardBraceTime = placardBraceTime;
        }

        public void setPure(int pure) {
            this.pure = pure;
        }

        public void setUserDailyMaximalAdsExpressData(int userDailyMaximalAdsExpressData) {
            this.userDailyMaximalAdsExpressData = userDailyMaximalAdsExpressData;
        }

        public void setUserDailyHighestAdsTickData(int userDailyHighestAdsTickData) {
            this.userDailyHighestAdsTickData = userDailyHighestAdsTickData;
        }



    }

}
