package com.brinebex.standins;

// Stands in for the integrator's SOAP service EUserService (port "basic", namespace
// http://tempuri.org/): signs user-account documents with the integrator's key, takes the
// documents signed by the user (AddMember / CancelMember) with their request header, and answers
// which labels are open.

import com.brinebex.helper.Helper;
import com.brinebex.services.soap.birfaaturaimza.AkisZDFDosyaBilgi;
import com.brinebex.services.soap.birfaaturaimza.ClientUser;
import com.brinebex.services.soap.birfaaturaimza.DResponse;
import com.brinebex.services.soap.birfaaturaimza.Document;
import com.brinebex.services.soap.birfaaturaimza.IEUserService;
import com.brinebex.services.soap.birfaaturaimza.MemberRequest;
import com.brinebex.services.soap.birfaaturaimza.MethotResponse;
import com.brinebex.services.soap.birfaaturaimza.ObjectFactory;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import javax.jws.WebService;
import javax.xml.bind.JAXBElement;

@WebService(endpointInterface = "com.brinebex.services.soap.birfaaturaimza.IEUserService",
        serviceName = "EUserService", portName = "basic", targetNamespace = "http://tempuri.org/")
public class EUserServiceStandIn implements IEUserService {

    private final StandIns standIns;
    private final ObjectFactory factory = new ObjectFactory();

    public EUserServiceStandIn(StandIns standIns) {
        this.standIns = standIns;
    }

    @Override
    public DResponse signMemberDocument(ClientUser clientuser, AkisZDFDosyaBilgi akisZD) {
        String filename = akisZD == null ? null : value(akisZD.getFilename());
        byte[] bytes = akisZD == null ? null : value(akisZD.getBytes());
        DResponse response = new DResponse();
        String code = "0000";
        String error = "";
        try {
            if (!hasUser(clientuser)) {
                code = "1001";
                error = "Kullanıcı bilgisi yok";
            } else if (bytes == null || bytes.length == 0) {
                code = "1002";
                error = "İmzalanacak doküman yok";
            } else if (akisZD.getVerifyActive() != null && akisZD.getVerifyActive() == 1
                    && (filename == null || !Helper.SifreleString(filename).equals(value(akisZD.getVerifyKey())))) {
                code = "1003";
                error = "Doğrulama anahtarı dosya adına uymuyor";
            } else {
                byte[] signed;
                try {
                    signed = standIns.integratorSign(bytes);
                } catch (Exception e) {
                    signed = null;
                    code = "1004";
                    error = "Doküman imzalanamadı: " + e.getMessage();
                }
                if (signed != null) {
                    Document document = new Document();
                    document.setBytedata(factory.createDocumentBytedata(signed));
                    document.setFilename(factory.createDocumentFilename(filename));
                    document.setFilesize(signed.length);
                    response.setDocument(factory.createDResponseDocument(document));
                    response.setLogText(factory.createDResponseLogText("Entegratör imzası eklendi"));
                }
            }
        } catch (Exception e) {
            code = "1099";
            error = String.valueOf(e);
        }
        response.setResponse(factory.createDResponseResponse(methotResponse(code, error)));
        StandIns.log("SOAP signMemberDocument file=" + filename + " bytes=" + (bytes == null ? 0 : bytes.length)
                + " -> " + code + (error.isEmpty() ? "" : " " + error));
        return response;
    }

    @Override
    public MethotResponse getMemberRequest(ClientUser clientuser, MemberRequest req) {
        String method = req == null ? null : value(req.getMethodName());
        if (req != null && value(req.getReqBody()) != null) {
            standIns.readRequestHeader(value(req.getReqBody()));
        }
        String[] result;
        if (!hasUser(clientuser)) {
            result = new String[]{"2001", "Kullanıcı bilgisi yok"};
        } else if (req == null) {
            result = new String[]{"2002", "İstek yok"};
        } else if (!"AddMember".equals(method) && !"CancelMember".equals(method)) {
            result = new String[]{"2003", "Bilinmeyen işlem: " + method};
        } else {
            List<Document> documents = req.getDocuments() == null || req.getDocuments().getValue() == null
                    ? List.of() : req.getDocuments().getValue().getDocument();
            if (documents.isEmpty()) {
                result = new String[]{"2004", "Doküman yok"};
            } else {
                result = new String[]{"0000", ""};
                for (Document document : documents) {
                    // Every document is submitted, even after one fails, and the answer keeps the
                    // last result whose code is not 0000.
                    String[] one = standIns.submitMember("SOAP", method, value(document.getFilename()), value(document.getBytedata()));
                    if (!one[0].equals("0000")) {
                        result = one;
                    }
                }
            }
        }
        StandIns.log("SOAP getMemberRequest method=" + method + " -> " + result[0] + (result[1].isEmpty() ? "" : " " + result[1]));
        return methotResponse(result[0], result[1]);
    }

    @Override
    public String getClientConnectionID() {
        // A fresh random UUID is made on each call, and nothing here stores it.
        String id = UUID.randomUUID().toString();
        StandIns.log("SOAP getClientConnectionID -> " + id);
        return id;
    }

    @Override
    public Boolean memberLabelExists(ClientUser clientuser, String vkn, String label) {
        boolean exists = hasUser(clientuser) && vkn != null && label != null && standIns.openLabels(vkn).containsKey(label);
        StandIns.log("SOAP memberLabelExists vkn=" + vkn + " label=" + label + " -> " + exists);
        return exists;
    }

    @Override
    public Boolean memberLabelExistsOne(ClientUser clientuser, String vkn, String gbpk) {
        boolean exists = hasUser(clientuser) && vkn != null && gbpk != null
                && standIns.openLabels(vkn).containsValue(gbpk.toUpperCase());
        StandIns.log("SOAP memberLabelExistsOne vkn=" + vkn + " GBPK=" + gbpk + " -> " + exists);
        return exists;
    }

    @Override
    public String getServerDateTime() {
        String now = OffsetDateTime.now().toString();
        StandIns.log("SOAP getServerDateTime -> " + now);
        return now;
    }

    private MethotResponse methotResponse(String code, String error) {
        MethotResponse response = new MethotResponse();
        response.setCode(factory.createMethotResponseCode(code));
        response.setErrorText(factory.createMethotResponseErrorText(error));
        return response;
    }

    /**
     * Only a non-empty user name is required, and nothing else in clientuser is read.
     */
    private static boolean hasUser(ClientUser clientuser) {
        return clientuser != null && value(clientuser.getUserName()) != null && !value(clientuser.getUserName()).isEmpty();
    }

    private static <T> T value(JAXBElement<T> element) {
        return element == null ? null : element.getValue();
    }
}
