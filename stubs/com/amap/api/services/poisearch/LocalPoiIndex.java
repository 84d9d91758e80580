/*
 * Replacement for AMap's POI search servers (com.amap.api:search): searches the places of the data file
 * amap-poi.csv shipped in stubs/ (one line a place: id, name, type code, type words, province, city, city code,
 * district, address, latitude, longitude) by keyword, category, city and distance from a centre.
 */
package com.amap.api.services.poisearch;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

final class LocalPoiIndex {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static List<String[]> places;

    private LocalPoiIndex() {
    }

    /**
     * Searches now and hands the page (null for a bad query) with its result code to [answer] on the main thread, as
     * the SDK hands its answers.
     */
    static void answer(PoiSearchV2.Query query, PoiSearchV2.SearchBound bound, BiConsumer<List<PoiItem>, Integer> answer) {
        List<PoiItem> items = search(query, bound);
        int code = items == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        MAIN.post(() -> answer.accept(items, code));
    }

    /**
     * The requested page of the places that match the query and lie within the bound, nearest first when there is a
     * bound; null for a query with neither keyword nor category.
     */
    static List<PoiItem> search(PoiSearchV2.Query query, PoiSearchV2.SearchBound bound) {
        if (query == null || (blank(query.getQueryString()) && blank(query.getCategory()))) {
            return null;
        }
        List<PoiItem> found = new ArrayList<>();
        for (String[] place : places()) {
            if (!matchesAny(query.getQueryString(), place[1] + place[3] + place[7] + place[8])
                    || !matchesCategory(query.getCategory(), place[2], place[3]) || !inCity(query.getCity(), place[5], place[6])) {
                continue;
            }
            PoiItem item = new PoiItem(place[0], new LatLonPoint(Double.parseDouble(place[9]), Double.parseDouble(place[10])), place[1], place[8]);
            item.setProvinceName(place[4]);
            item.setCityName(place[5]);
            item.setAdName(place[7]);
            if (bound != null) {
                item.setDistance((int) Math.round(distance(bound.getCenter(), item.getLatLonPoint())));
                if (item.getDistance() > bound.getRange()) {
                    continue;
                }
            }
            found.add(item);
        }
        if (bound != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.max(query.getPageNum(), 1) * query.getPageSize() - query.getPageSize();
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.getPageSize(), found.size())));
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A keyword (alternatives split by "|") found in the text; no keyword matches all. */
    private static boolean matchesAny(String keywords, String text) {
        if (blank(keywords)) {
            return true;
        }
        for (String keyword : keywords.split("\\|")) {
            if (!keyword.trim().isEmpty() && text.contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A type code such as 050000 covers the codes that start with its non-zero head (05); a word must be a type word. */
    private static boolean matchesCategory(String categories, String typeCode, String typeWords) {
        if (blank(categories)) {
            return true;
        }
        for (String category : categories.split("\\|")) {
            String code = category.trim();
            if (code.matches("\\d{6}")) {
                String head = code.replaceAll("(00)+$", "");
                if (typeCode.startsWith(head)) {
                    return true;
                }
            } else if (!code.isEmpty() && typeWords.contains(code)) {
                return true;
            }
        }
        return false;
    }

    /** The city as a city code or a name (with or without 市); none means every city. */
    private static boolean inCity(String city, String cityName, String cityCode) {
        return blank(city) || city.equals(cityCode) || cityName.replace("市", "").equals(city.replace("市", ""));
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint from, LatLonPoint to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static synchronized List<String[]> places() {
        if (places == null) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    LocalPoiIndex.class.getResourceAsStream("/amap-poi.csv"), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        rows.add(line.split(",", -1));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = rows;
        }
        return places;
    }
}
