package com.brinebex.standins;

// Stands in for the integrator's V2 signature API (V2_MAIN_URL + /ClientSignature/...):
// ClientCounterSignature signs a user-account document as the integrator, ClientSignature takes
// the document signed by the user as getMemberRequest does. Body: {"key", "accountXmlBytes"};
// answer: ApiResponse {success, message, code, result} with a CreateSignatureResponse
// {signedDocument, resultCode, resultAciklama} as result.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONObject;
import org.w3c.dom.Document;

import java.io.IOException;
import java.util.Base64;

public class V2Api implements HttpHandler {

    private final StandIns standIns;

    public V2Api(StandIns standIns) {
        this.standIns = standIns;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String code;
        String message;
        String signed = null;
        try {
            JSONObject body = new JSONObject(StandIns.readBody(exchange));
            byte[] xml = Base64.getDecoder().decode(body.optString("accountXmlBytes", ""));
            if (!standIns.v2Key.equals(body.optString("key", null))) {
                code = "3001";
                message = "Geçersiz V2 anahtarı";
            } else if (xml.length == 0) {
                code = "3002";
                message = "Doküman yok";
            } else if (name.equals("ClientCounterSignature")) {
                signed = Base64.getEncoder().encodeToString(standIns.integratorSign(xml));
                code = "0000";
                message = "";
            } else if (name.equals("ClientSignature")) {
                String[] result = standIns.submitMember("V2", method(xml), null, xml);
                code = result[0];
                message = result[1];
            } else {
                code = "3003";
                message = "Bilinmeyen işlem: " + name;
            }
        } catch (Exception e) {
            code = "3099";
            message = String.valueOf(e);
        }
        boolean success = code.equals("0000");
        JSONObject result = new JSONObject().put("resultCode", code).put("resultAciklama", message);
        if (signed != null) {
            result.put("signedDocument", signed);
        }
        JSONObject answer = new JSONObject().put("success", success).put("message", message).put("code", code)
                .put("result", result);
        StandIns.log("V2 " + name + " -> " + code + (message.isEmpty() ? "" : " " + message));
        StandIns.respond(exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    /**
     * The V2 body names no method: a document whose root element's name holds "Cancel" (as the
     * user-account cancel document's CancelUserAccount) is a CancelMember, any other an AddMember.
     */
    static String method(byte[] xml) {
        try {
            Document doc = Signatures.parse(xml);
            String root = doc.getDocumentElement().getLocalName();
            return root != null && root.toLowerCase().contains("cancel") ? "CancelMember" : "AddMember";
        } catch (Exception e) {
            return "AddMember";
        }
    }
}
