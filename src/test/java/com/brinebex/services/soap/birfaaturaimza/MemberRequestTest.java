package com.brinebex.services.soap.birfaaturaimza;

import org.junit.jupiter.api.Test;

import javax.xml.bind.JAXBContext;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class MemberRequestTest {
    @Test
    void documentListMarshalsAndComesBack() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        Document document = new Document();
        document.setFilename(factory.createDocumentFilename("a.xml"));
        document.setBytedata(factory.createDocumentBytedata("<x/>".getBytes(StandardCharsets.UTF_8)));
        ArrayOfDocument documents = new ArrayOfDocument();
        documents.setDocument(List.of(document));
        MemberRequest request = new MemberRequest();
        request.setDocuments(factory.createMemberRequestDocuments(documents));
        request.setMethodName(factory.createMemberRequestMethodName("AddMember"));
        GetMemberRequest call = new GetMemberRequest();
        call.setReq(factory.createGetMemberRequestReq(request));

        JAXBContext context = JAXBContext.newInstance(GetMemberRequest.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(call, xml);
        GetMemberRequest back = (GetMemberRequest) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

        MemberRequest req = back.getReq().getValue();
        assertEquals("AddMember", req.getMethodName().getValue());
        Document first = req.getDocuments().getValue().getDocument().get(0);
        assertEquals("a.xml", first.getFilename().getValue());
        assertArrayEquals("<x/>".getBytes(StandardCharsets.UTF_8), first.getBytedata().getValue());
    }
}
