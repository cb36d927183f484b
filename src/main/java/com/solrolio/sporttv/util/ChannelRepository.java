/*
 * Downloads the channel catalogue and keeps the sport channels. It picks a decoded endpoint by the
 * environment flag and POSTs an empty form with Apache HttpClient, routed through the system proxy
 * selector. It reads the whole body as UTF-8 text and parses it as a JSON array of channel
 * objects, keeping those whose category is "sport". Each failure stage logs, and the method
 * returns whatever list has been built, so a failure yields an empty or partial list.
 */
package com.solrolio.sporttv.util;

import android.util.Log;

import com.solrolio.sporttv.channels.model.Channel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelRepository {

    /**
     * Only "Test" and "Release" select an endpoint; any other value leaves url empty.
     */
    public static String environment = "Release";

    public static ArrayList<Channel> fetchSportChannels() {

        String url = "";
        
        if (environment.equals("Test")) {
            url = StringDecoder.decode("104*117*118*115*62*52*53*109*119*123*116*108*128*123*60*130*121*133*119*72*68*67*132*" +
                    "124*140*72*129*128*144*74*129*135*129*143*144*136*144*82*155*153*148*87*154*147*156*");

        } else if (environment.equals("Release")) {
            url = StringDecoder.decode("104*117*118*115*62*52*53*116*109*115*110*122*123*59*113*126*125*64*115*131*132*136*" +
                    "69*138*136*136*140*143*143*76*145*130*146*138*146*151*151*84*137*143*137*151*152*144*152*160*92*159*152*161*");
        }

        ArrayList<Channel> channels = new ArrayList<>();
        Channel channel = new Channel();

        InputStream is = null;
        String result = "";
        JSONArray jArray;

        // Stays empty, so the POST sends an empty url-encoded form body.
        List<NameValuePair> nameValuePairs = new ArrayList<>();

        try {
            HttpClient httpclient = new DefaultHttpClient();
            ((DefaultHttpClient) httpclient).setRoutePlanner(new ProxySelectorRoutePlanner(
                    httpclient.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
            HttpPost httppost = new HttpPost(url);

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();
            is = entity.getContent();

        } catch (Exception e) {

            Log.e("log_tag", "Error in http connection " + e.toString());
            // A connection failure returns the empty list at once.
            return channels;
        }

        // Each line is read and then followed by a newline, which JSON parsing ignores. The
        // 8-character buffer is only the reader's buffer size and does not limit line length.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8)) {

            StringBuilder sb = new StringBuilder();

            String line;

            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }

            is.close();

            result = sb.toString();

        } catch (Exception e) {

            // After a read failure result stays empty, so the JSON step below also fails and logs.
            Log.e("log_tag", "Error converting result " + e.toString());
        }

        try {

            jArray = new JSONArray(result);

            for (int i = 0; i < jArray.length(); i++) {

                JSONObject json_data = jArray.getJSONObject(i);

                // Each element gets a fresh Channel. A missing key or wrong type throws
                // JSONException and stops the loop, keeping the channels added before it.
                channel = new Channel();

                channel.setChannelId(json_data.getInt("id"));
                channel.setName(json_data.getString("name"));
                channel.setUrl(json_data.getString("url"));
                channel.setCountry(json_data.getString("country"));
                channel.setCategory(json_data.getString("category"));
                channel.setLogoName(json_data.getString("logo_name"));

                // The match is exact and case-sensitive, so "Sport" would be dropped.
                if (channel.getCategory().equals("sport")) {

                    channels.add(channel);
                }
            }

        } catch (JSONException e) {

            Log.e("log_tag", "Error parsing data " + e.toString());
        }

        return channels;
    }
}
