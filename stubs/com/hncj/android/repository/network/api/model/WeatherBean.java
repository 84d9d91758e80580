/*
 * Stand-in for the publisher's network library (not served): the weather server's answer for one city, as read
 * from weather.json by weather/WeatherRepository.
 */
package com.hncj.android.repository.network.api.model;

import java.util.List;

public class WeatherBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Realtime realtime;
        private List<Future> future;

        public Realtime getRealtime() {
            return realtime;
        }

        /** Day by day, today first. */
        public List<Future> getFuture() {
            return future;
        }
    }

    public static class Realtime {
        private String temperature;
        private String info;

        public String getTemperature() {
            return temperature;
        }

        public String getInfo() {
            return info;
        }
    }

    public static class Future {
        private String date;
        private String temperature;

        public String getDate() {
            return date;
        }

        /** Low and high of the day, e.g. "12/20℃". */
        public String getTemperature() {
            return temperature;
        }
    }
}
