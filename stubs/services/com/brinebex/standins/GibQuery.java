package com.brinebex.standins;

// Stands in for GİB's two e-Fatura application queries: the portal's form post
// (portal.efatura.gov.tr/efaturabasvuru/dispatch?cmd=BASVURU_SORGULA, body vkn=... or tckn=...,
// answer {"success":..,"status":..}) and ebelgebasvuru's JSON post
// (ebelgebasvuru.gib.gov.tr/api/v1/efaturabasvuru/basvuruSorgula, body {"vknTckn":..}, answer
// {"result":"{\"STATUS\":..,\"SUCCESS\":..}"}). Statuses come from the seed (4 or 5: applied and
// active, 2: not applied); a number the seed does not know has not applied.

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class GibQuery {

    private final StandIns standIns;

    public GibQuery(StandIns standIns) {
        this.standIns = standIns;
    }

    public void portal(HttpExchange exchange) throws IOException {
        String body = StandIns.readBody(exchange);
        String number = null;
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && (kv[0].equals("vkn") || kv[0].equals("tckn"))) {
                number = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        JSONObject answer = new JSONObject();
        // A body with neither vkn nor tckn answers success false and status 0. When both keys
        // appear, the later pair wins.
        if (number == null || number.isEmpty()) {
            answer.put("success", false).put("status", 0);
        } else {
            answer.put("success", true).put("status", status(number));
        }
        StandIns.log("GIB portal BASVURU_SORGULA " + body + " -> " + answer);
        StandIns.respond(exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    public void ebelgebasvuru(HttpExchange exchange) throws IOException {
        String body = StandIns.readBody(exchange);
        JSONObject result = new JSONObject();
        try {
            String number = new JSONObject(body).optString("vknTckn");
            if (number.isEmpty()) {
                result.put("SUCCESS", false).put("STATUS", 0);
            } else {
                result.put("SUCCESS", true).put("STATUS", status(number));
            }
        } catch (Exception e) {
            result.put("SUCCESS", false).put("STATUS", 0);
        }
        JSONObject answer = new JSONObject().put("result", result.toString());
        StandIns.log("GIB ebelgebasvuru basvuruSorgula " + body + " -> " + answer);
        StandIns.respond(exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    private int status(String number) {
        // The number is trimmed before the seed lookup, so surrounding spaces still match.
        StandIns.Taxpayer taxpayer = standIns.taxpayers.get(number.trim());
        return taxpayer == null ? 2 : taxpayer.gibStatus;
    }
}
