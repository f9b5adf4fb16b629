/*
 * Part of the Baidu map stand-in: the local data set that stands in for the map cloud's place
 * data. It reads places.json beside this class (streets and buildings of one city, bd09ll
 * coordinates) and answers the search and location stand-ins: keyword matching, the nearest
 * place and the places around a point.
 */
package com.baidu.platform.comapi.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class PlaceIndex {

    /** Farther than this from every place, a point has no address. */
    public static final double ADDRESS_RANGE_METERS = 3000;
    /** Closer than this, a point is at the place itself rather than near it. */
    private static final double AT_PLACE_METERS = 100;

    public static final class Place {
        public final String name;
        public final String city;
        public final String district;
        public final String address;
        public final LatLng location;

        Place(String name, String city, String district, String address, LatLng location) {
            this.name = name;
            this.city = city;
            this.district = district;
            this.address = address;
            this.location = location;
        }

        /** City, district and street address, e.g. 南宁市青秀区民族大道111号. */
        public String fullAddress() {
            return city + district + address;
        }
    }

    private static volatile List<Place> places;

    private PlaceIndex() {
    }

    /**
     * Places matching the keyword, best first: name equal, name starting with it, name holding
     * it, then the full address holding it. Places of the given city (南宁 matches 南宁市) come
     * before places of other cities. An empty keyword matches nothing.
     */
    public static List<Place> suggest(String city, String keyword, int limit) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<int[]> ranks = new ArrayList<>();
        List<Place> all = all();
        for (int i = 0; i < all.size(); i++) {
            Place place = all.get(i);
            int score = score(place, key);
            if (score >= 0) {
                int cityRank = sameCity(place.city, city) ? 0 : 1;
                ranks.add(new int[]{cityRank, score, i});
            }
        }
        Collections.sort(ranks, (a, b) -> a[0] != b[0] ? a[0] - b[0] : a[1] != b[1] ? a[1] - b[1] : a[2] - b[2]);
        for (int i = 0; i < ranks.size() && found.size() < limit; i++) {
            found.add(all.get(ranks.get(i)[2]));
        }
        return found;
    }

    /** The place closest to the point within maxMeters, or null. */
    public static Place nearest(LatLng point, double maxMeters) {
        List<Place> around = around(point, maxMeters, 1);
        return around.isEmpty() ? null : around.get(0);
    }

    /** Places within radiusMeters of the point, closest first. */
    public static List<Place> around(LatLng point, double radiusMeters, int limit) {
        List<Place> found = new ArrayList<>();
        if (point == null) {
            return found;
        }
        for (Place place : all()) {
            if (DistanceUtil.getDistance(point, place.location) <= radiusMeters) {
                found.add(place);
            }
        }
        Collections.sort(found, Comparator.comparingDouble(p -> DistanceUtil.getDistance(point, p.location)));
        return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
    }

    /**
     * The address of a point: the nearest place's full address, followed by 附近 ("near") unless
     * the point is at that place. Null when no place is within ADDRESS_RANGE_METERS.
     */
    public static String addressOf(LatLng point) {
        Place place = nearest(point, ADDRESS_RANGE_METERS);
        if (place == null) {
            return null;
        }
        String address = place.fullAddress();
        return DistanceUtil.getDistance(point, place.location) <= AT_PLACE_METERS ? address : address + "附近";
    }

    /** The middle of the data set's places; the map opens over it. */
    public static LatLng center() {
        List<Place> all = all();
        if (all.isEmpty()) {
            return new LatLng(0, 0);
        }
        double lat = 0, lng = 0;
        for (Place place : all) {
            lat += place.location.latitude;
            lng += place.location.longitude;
        }
        return new LatLng(lat / all.size(), lng / all.size());
    }

    private static int score(Place place, String key) {
        String name = place.name.toLowerCase(Locale.ROOT);
        if (name.equals(key)) return 0;
        if (name.startsWith(key)) return 1;
        if (name.contains(key)) return 2;
        if ((place.fullAddress() + place.name).toLowerCase(Locale.ROOT).contains(key)) return 3;
        return -1;
    }

    private static boolean sameCity(String placeCity, String city) {
        return city != null && !city.isEmpty() && (placeCity.startsWith(city) || city.startsWith(placeCity));
    }

    private static List<Place> all() {
        List<Place> loaded = places;
        if (loaded == null) {
            synchronized (PlaceIndex.class) {
                if (places == null) {
                    places = load();
                }
                loaded = places;
            }
        }
        return loaded;
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        try (InputStream in = PlaceIndex.class.getResourceAsStream("places.json")) {
            if (in == null) {
                throw new IllegalStateException("places.json is missing beside " + PlaceIndex.class.getName());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray cities = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("cities");
            for (int c = 0; c < cities.length(); c++) {
                JSONObject city = cities.getJSONObject(c);
                JSONArray items = city.getJSONArray("places");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    list.add(new Place(item.getString("name"), city.getString("name"), item.getString("district"),
                            item.getString("address"), new LatLng(item.getDouble("lat"), item.getDouble("lng"))));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("places.json can not be read", e);
        }
        return Collections.unmodifiableList(list);
    }
}
