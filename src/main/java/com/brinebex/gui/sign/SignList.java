/*
 * Runs a Swing window that loads the signing certificates, then signs and sends member requests to
 * a remote SOAP service. The user picks a certificate, enters its PIN, and chooses an operation
 * and a system type. Signing then builds an XML document from a resource template and the account
 * fragments from UserAccount. It sends that document to signMemberDocument, countersigns the
 * returned document with the chosen certificate, and posts it through getMemberRequest. The
 * listeners registered in the constructor keep the selected indices and checkbox flags in fields,
 * and the two sign handlers read those fields. A second button signs a PDF from a fixed location
 * and opens the result.
 */
package com.brinebex.gui.sign;

import com.brinebex.OS.Models.OperatingSystemModel;
import com.brinebex.gui.components.ComboBoxModel;
import com.brinebex.gui.components.SistemTur;
import com.brinebex.helper.Helper;
import com.brinebex.helper.ImzaHelper;
import com.brinebex.services.models.RequestHeader;
import com.brinebex.services.soap.birfaaturaimza.AkisZDFDosyaBilgi;
import com.brinebex.services.soap.birfaaturaimza.ArrayOfDocument;
import com.brinebex.services.soap.birfaaturaimza.ClientUser;
import com.brinebex.services.soap.birfaaturaimza.DResponse;
import com.brinebex.services.soap.birfaaturaimza.Document;
import com.brinebex.services.soap.birfaaturaimza.EUserService;
import com.brinebex.services.soap.birfaaturaimza.IEUserService;
import com.brinebex.services.soap.birfaaturaimza.MemberRequest;
import com.brinebex.services.soap.birfaaturaimza.MethotResponse;
import com.brinebex.services.soap.birfaaturaimza.ObjectFactory;
import com.brinebex.sign.Models.Sertifika;
import com.brinebex.sign.concrete.XadesFatura;
import com.brinebex.ubl.UserAccount;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import tr.gov.tubitak.uekae.esya.api.common.util.StringUtil;

/**
 * The form controls stay disabled until a refresh finds at least one certificate. Every handler
 * runs on the event dispatch thread, so the SOAP calls and sleeps in the sign handler hold the
 * window while they run.
 */
public class SignList extends JFrame {
    private JPanel panel1;
    private JComboBox sertifikaComboBox;
    private JButton yenileButton;
    private JTextField pinTextField;
    private JButton imzalaButton;
    private JButton sozlesmeImzalaButton;
    private JLabel statusLabel;
    private JTextField postaKutusuTextfiled;
    private JTextField gondericiKutusuTextField;
    private JCheckBox postaKutusuEtiketiCheckBox;
    private JComboBox yapilacakComboBox;
    private JComboBox sistemTurComboBox;
    private JLabel yapilacakLabel;
    private JLabel sistemTurLabel;
    private JCheckBox gondericiBirimEtiketiCheckBox;
    private JCheckBox dosyaKaydetCheckBox;

    /**
     * Lists certificates, signs the PDF and countersigns the XML returned by the service; one
     * instance serves the whole window.
     */
    private XadesFatura xadesFatura;
    /**
     * Replaced on each refresh by the list the signer returns; its positions match the certificate
     * combo box items, whose ids are 0..n-1 in the same order.
     */
    private List<Sertifika> sertifikas;
    /**
     * Index into sertifikas set by the certificate combo listener; it reads -1 while the box is
     * emptied during a refresh.
     */
    private int selectedSertifikaIndex;

    /**
     * Parallel to the items of yapilacakComboBox, so a combo index is also a list index.
     */
    private ArrayList<ComboBoxModel> yapilcakIslemList;
    /**
     * Parallel to the items of sistemTurComboBox; each entry carries a service code that differs
     * from its position.
     */
    private ArrayList<SistemTur> sistemTurList;
    private JLabel sertifikaLabe;

    private final UserAccount userAccount;
    /**
     * Credentials sent with both SOAP calls; set once by initClientUser.
     */
    private ClientUser clientUser;
    private EUserService eUserService;
    private IEUserService ieUserService;

    /**
     * Position in yapilcakIslemList, not the operation id; the sign handler reads the id (1 or 2)
     * through it.
     */
    private int yapiLacakIslem;
    /**
     * Position in sistemTurList, e.g. 1 for the "2-E-Fatura" entry; the service code is read
     * through getHizmetTur.
     */
    private int sistemTur;

    /**
     * These three flags mirror the label and save checkboxes and are kept in step by the item
     * listeners in CheckBoxIsChecked.
     */
    private boolean isSelectedPK;
    private boolean isSelectedGB;
    private boolean isDosyaKaydet;

    /**
     * Depends on eUserService, so initEUserService must run first.
     */
    private void initIEUserService() { this.ieUserService = this.eUserService.getBasic(); }
    /**
     * Each credential is wrapped by the generated ObjectFactory rather than set as a plain string.
     */
    private void initClientUser() {
        this.clientUser = new ClientUser();
        this.clientUser.setCatalog(new ObjectFactory().createClientUserCatalog("EFATURATEST"));
        this.clientUser.setIsyeri(new ObjectFactory().createClientUserIsyeri("Merkez"));
        this.clientUser.setUserName(new ObjectFactory().createClientUserUserName("MUSTERI"));
        this.clientUser.setPassWord(new ObjectFactory().createClientUserPassWord("PASSWORD_PLACEHOLDER"));
    }
    private void initEUserService() {
        this.eUserService = new EUserService();
    }

    /**
     * Order matters: the port comes from the service object and the client user is independent, so
     * swapping the first two calls leaves eUserService null inside getBasic.
     */
    private void init() {
        initEUserService();
        initIEUserService();
        initClientUser();
    }

    /**
     * $$$setupUI$$$ must run first because every component field is null until it assigns them;
     * all later steps touch those components.
     */
    public SignList() {
        $$$setupUI$$$();
        sertifikas = new ArrayList<>();
        yapilcakIslemList = new ArrayList<>();
        sistemTurList = new ArrayList<>();
        isDosyaKaydet = false;
        System.setProperty("file.encoding","UTF-8");
        init();
        // No listeners are registered yet, so these calls cannot change isSelectedPK or
        // isSelectedGB, which start false.
        postaKutusuEtiketiCheckBox.setSelected(false);
        gondericiBirimEtiketiCheckBox.setSelected(false);
        // With false the operation and system-type combos are left empty; they are filled only
        // when a refresh enables the form.
        onInitiliazeSetEnable(false);
        this.userAccount = new UserAccount();
        OperatingSystemModel operatingSystemModel = new OperatingSystemModel();
        System.out.println(operatingSystemModel.toString());
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setContentPane(panel1);
        xadesFatura = new XadesFatura();
        // Each of these only registers a listener; nothing runs until the user acts, and all
        // listeners exist before any refresh fills the combos.
        YenileButton();
        ComboBoxGetSelected();
        GetSelecteYapilacakIslem();
        GetSelecteSistemTur();
        ImzalaButton();
        SozlesmeImzala();
        CheckBoxIsChecked();
        // The preferred size is set before pack so pack sizes the frame to 1200x500.
        setPreferredSize(new Dimension(1200,500));
        pack();
        setVisible(true);
    }

    /**
     * Enables or disables every form control together; enabling also refills both combos, which
     * resets the operation to index 0 and the system type to index 1 through their action
     * listeners.
     */
    public void onInitiliazeSetEnable(boolean status) {
        yapilacakComboBox.setEnabled(status);
        postaKutusuTextfiled.setEditable(status);
        sistemTurComboBox.setEnabled(status);
        gondericiKutusuTextField.setEditable(status);
        gondericiBirimEtiketiCheckBox.setEnabled(status);
        postaKutusuEtiketiCheckBox.setEnabled(status);
        dosyaKaydetCheckBox.setEnabled(status);
        sozlesmeImzalaButton.setEnabled(status);
        imzalaButton.setEnabled(status);
        if(status){
            YapilacakIslemListDoldur();
            SistemTurDoldur();
        }
    }
    /**
     * The ids 1 and 2 are matched in the sign handler to pick the template file and the remote
     * method name.
     */
    public void YapilacakIslemListDoldur() {
        yapilcakIslemList.clear();
        yapilacakComboBox.removeAllItems();
        yapilcakIslemList.add(new ComboBoxModel(1, "Hizmet Açma"));
        yapilcakIslemList.add(new ComboBoxModel(2,"Hizmet Silme"));
        yapilacakComboBoxFill();
    }
    /**
     * The first constructor argument equals the entry's list position and the second is the
     * service code; the sign handler and the label-checkbox rule read the code.
     */
    public void SistemTurDoldur() {
        // Emptying the box fires its action listener, which looks up sistemTurList by the selected
        // index; any exception from this step is printed and the refill goes on.
        try {
            sistemTurList.clear();
            sistemTurComboBox.removeAllItems();
        }
        catch (Exception exx) {
            exx.printStackTrace();
        }
        // Every entry is added before the combo is filled, so each listener lookup during filling
        // finds a complete list.
        sistemTurList.add(new SistemTur(0, 1, "1-E-Fatura (kamu)"));
        sistemTurList.add(new SistemTur(1, 2, "2-E-Fatura (özel sektör)"));
        sistemTurList.add(new SistemTur(2, 11, "11-Fatura Saklama (kamu)"));
        sistemTurList.add(new SistemTur(3, 12, "12-Fatura Saklama (özel sektör)"));
        sistemTurList.add(new SistemTur(4, 21, "21-E-Arşiv Fatura (kamu)"));
        sistemTurList.add(new SistemTur(5, 22, "22-E-Arşiv Fatura (özel sektör)"));
        sistemTurList.add(new SistemTur(6, 31, "31-E-Arşiv Arşiv (kamu)"));
        sistemTurList.add(new SistemTur(7, 32, "32-E-Arşiv Arşiv (özel sektör)"));
        sistemTurList.add(new SistemTur(8, 41, "41-E-Bilet (kamu)"));
        sistemTurList.add(new SistemTur(9, 42, "42-E-Bilet (özel sektör)"));
        sistemTurList.add(new SistemTur(10, 51, "51-E-İrsaliye (kamu)"));
        sistemTurList.add(new SistemTur(11, 52, "52-E-İrsaliye (özel sektör)"));
        sistemTurList.add(new SistemTur(12, 61, "61-E-İrsaliye Arşiv (kamu)"));
        sistemTurList.add(new SistemTur(13, 62, "62-E-İrsaliye Arşiv (özel sektör)"));
        sistemTurList.add(new SistemTur(14, 71, "71-E-Serbest Meslek (kamu)"));
        sistemTurList.add(new SistemTur(15, 72, "72-E-Serbest Meslek (özel sektör)"));
        sistemTurList.add(new SistemTur(16, 81, "81-E-Müstahsil (kamu)"));
        sistemTurList.add(new SistemTur(17, 82, "82-E-Müstahsil (özel sektör)"));
        sistemTurList.add(new SistemTur(18, 91, "91-E-Serbest Meslek Arşiv (kamu)"));
        sistemTurList.add(new SistemTur(19, 92, "92-E-Serbest Meslek Arşiv (özel sektör)"));
        sistemTurList.add(new SistemTur(20, 101, "101-E-Müstahsil Arşiv (kamu)"));
        sistemTurList.add(new SistemTur(21, 102, "102-E-Müstahsil Arşiv (özel sektör)"));
        sistemTurList.add(new SistemTur(22, 111, "111-E-Mali Rapor(Eski Nesil Cihaz) (kamu)"));
        sistemTurList.add(new SistemTur(23, 112, "112-E-Mali Rapor(Eski Nesil Cihaz) (özel sektör)"));
        sistemTurList.add(new SistemTur(24, 121, "121-E-Mali Rapor(Yeni Nesil Cihaz) (kamu)"));
        sistemTurList.add(new SistemTur(25, 122, "122-E-Mali Rapor(Yeni Nesil Cihaz) (özel sektör)"));
        sistemTurListComboBoxFill();
    }
    /**
     * Selecting index 0 fires the action listener, so yapiLacakIslem becomes 0 (the id-1
     * operation).
     */
    public void yapilacakComboBoxFill() {
        for (ComboBoxModel c :
                yapilcakIslemList) {
            yapilacakComboBox.addItem(c);
        }
        yapilacakComboBox.setSelectedIndex(0);
    }
    /**
     * Adding the first item auto-selects index 0, then index 1 is selected: code 2, which the
     * system-type listener treats as allowing labels, so both label checkboxes are enabled and
     * unticked.
     */
    public void sistemTurListComboBoxFill() {
        for (SistemTur c :
                sistemTurList) {
            sistemTurComboBox.addItem(c);
        }
        sistemTurComboBox.setSelectedIndex(1);
        // Stores the index directly as well, so sistemTur is 1 once filling ends.
        sistemTur = sistemTurComboBox.getSelectedIndex();
    }
    /**
     * The index alone is stored; the id is read through yapilcakIslemList when signing.
     */
    public void GetSelecteYapilacakIslem() {
        yapilacakComboBox.addActionListener(e -> {
            yapiLacakIslem = yapilacakComboBox.getSelectedIndex();
        });
    }
    /**
     * These listeners fire on user clicks and also on setSelected calls from the system-type
     * listener; a change to unticked clears the text field and the flag.
     */
    public void CheckBoxIsChecked() {
        postaKutusuEtiketiCheckBox.addItemListener(e -> {
            // The default label is built from the selected certificate's KN. The box is enabled
            // only after a refresh found certificates, so the index is valid here.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                postaKutusuTextfiled.setEditable(true);
                postaKutusuTextfiled.setText("defualtpk@invoiceapp" + sertifikas.get(selectedSertifikaIndex).KN + ".example");
                isSelectedPK = true;
            }
            else {
                postaKutusuTextfiled.setEditable(false);
                postaKutusuTextfiled.setText("");
                isSelectedPK = false;
            }
        });
        // Same pattern for the sender unit label: ticking fills a default from the selected
        // certificate's KN, and unticking clears it.
        gondericiBirimEtiketiCheckBox.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                gondericiKutusuTextField.setEditable(true);
                gondericiKutusuTextField.setText("defualtgb@invoiceapp" + sertifikas.get(selectedSertifikaIndex).KN + ".example");
                isSelectedGB = true;
            }
            else {
                gondericiKutusuTextField.setEditable(false);
                gondericiKutusuTextField.setText("");
                isSelectedGB = false;
            }
        });
        // Read before each intermediate file write and before the resources folder is opened after
        // a successful send.
        dosyaKaydetCheckBox.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                isDosyaKaydet = true;
            }
            else {
                isDosyaKaydet = false;
            }
        });
    }
    /**
     * Example: picking "51-E-İrsaliye (kamu)" (index 10, code 51) enables both label checkboxes
     * and unticks them; picking "11-Fatura Saklama (kamu)" (code 11) disables them and empties
     * both text fields.
     */
    public void GetSelecteSistemTur() {
        sistemTurComboBox.addActionListener(e -> {
            sistemTur = sistemTurComboBox.getSelectedIndex();
            SistemTur selected = sistemTurList.get(sistemTur);
            // Only service codes 1, 2, 51 and 52 allow the mailbox and sender labels.
            if (selected.getHizmetTur() == 2 || selected.getHizmetTur() == 1 || selected.getHizmetTur() == 51 || selected.getHizmetTur() == 52) {
                postaKutusuEtiketiCheckBox.setEnabled(true);
                gondericiBirimEtiketiCheckBox.setEnabled(true);
                // Unticking fires the item listeners, so the flags and text fields are cleared
                // along with the boxes.
                gondericiBirimEtiketiCheckBox.setSelected(false);
                postaKutusuEtiketiCheckBox.setSelected(false);
                postaKutusuTextfiled.setEditable(false);
                gondericiKutusuTextField.setEditable(false);
            }
            else
            {
                postaKutusuEtiketiCheckBox.setEnabled(false);
                gondericiBirimEtiketiCheckBox.setEnabled(false);
                postaKutusuTextfiled.setEditable(false);
                gondericiKutusuTextField.setEditable(false);
                gondericiKutusuTextField.setText("");
                postaKutusuTextfiled.setText("");
            }
        });
    }
    /**
     * Checks that certificates are loaded and the PIN is non-empty before signing; any exception's
     * message is shown in a dialog.
     */
    public void SozlesmeImzala() {
        sozlesmeImzalaButton.addActionListener(e -> {
           try {
               CheckSertifikaList();
               CheckIsNull();
               PDFImzala();
           }
           catch (Exception ex) {
               JOptionPane.showMessageDialog(getContentPane(),
                       ex.getMessage());
           }
        });
    }
    /**
     * Signs a PDF read from a fixed folder and file name with the selected certificate, writes it
     * under the resources folder and opens both the folder and the file.
     */
    public void PDFImzala() throws Exception {
        Sertifika sert = sertifikas.get(selectedSertifikaIndex);
        // The PIN is stored on the shared Sertifika object, so it stays set on that list entry
        // until the next refresh replaces the list.
        sert.PIN = pinTextField.getText();
        byte[] pdf = ImzaHelper.readFileAllBytes("C:\\Users\\sample.user\\Downloads", "e-FaturaTestPlani.pdf");
        byte[] signedPdfArray = xadesFatura.PDFSign(pdf, sert, true);
        // A random UUID name keeps each run from overwriting an earlier output.
        String fileName = UUID.randomUUID().toString() + ".pdf";
        ImzaHelper.createFile(ImzaHelper.GetResourcePath() + "/resources", signedPdfArray, fileName);
        Desktop.getDesktop().open(new File(ImzaHelper.GetResourcePath() + "/resources"));
        ImzaHelper.openPDF(ImzaHelper.GetResourcePath() + "/resources/" + fileName);
    }
    /**
     * Clearing the PIN on every certificate change keeps a PIN typed for one certificate from
     * being used with another.
     */
    public void ComboBoxGetSelected() {
        sertifikaComboBox.addActionListener(e -> {
            selectedSertifikaIndex = sertifikaComboBox.getSelectedIndex();
            pinTextField.setText("");
        });
    }
    /**
     * Removing the items sets the selection to -1; after the new list loads, the form is enabled
     * and the box is filled with ids 0..n-1 in list order.
     */
    public void YenileButton() {
        yenileButton.addActionListener(e -> {
            sertifikas.clear();
            sertifikaComboBox.removeAllItems();
            pinTextField.setText("");
            statusLabel.setText("Sertifikalar getiriliyor...");
            // The returned list replaces the field; the clear above emptied only the previous
            // list.
            sertifikas = xadesFatura.ImzaListGetir();
            if (sertifikas.size() > 0) {
                onInitiliazeSetEnable(true);
                statusLabel.setText("Sertifikalar getirildi.");
                int i = 0;
                for (Sertifika sertifika : sertifikas) {
                    ComboBoxModel c = new ComboBoxModel();
                    c.setId(i);
                    c.setValue(sertifika.ImzaAd);
                    sertifikaComboBox.addItem(c);
                    i++;
                    System.out.println(c);
                }
                // Selecting index 0 fires the certificate listener, which sets
                // selectedSertifikaIndex to 0 and clears the PIN.
                sertifikaComboBox.setSelectedIndex(0);
            }
            else {
                onInitiliazeSetEnable(false);
                // An empty result disables the form again, so the sign buttons cannot be used
                // without a certificate.
                statusLabel.setText("Sertifika getirilmedi. Lütfen tekrar Yenile butonuna tıklayınız.");
            }
        });
    }
    /**
     * Builds the document from a template, has the service sign it, countersigns it with the
     * user's certificate and sends it as a member request; each step stops at the first failing
     * response code.
     */
    public void ImzalaButton() {
        imzalaButton.addActionListener(e -> {
            try {
                String etiketPK = postaKutusuTextfiled.getText();
                String etiketGB = gondericiKutusuTextField.getText();
                int hizmetTur = sistemTurList.get(sistemTur).getHizmetTur();
                String durAdi = null;
                String readFile = null;
                String pk = "";
                String gb = "";
                String methodName = "";
                // Operation id 1 picks the user-open template and AddMember; id 2 picks the
                // user-cancel template and CancelMember.
                if (yapilcakIslemList.get(yapiLacakIslem).getId() == 1) {
                    durAdi = "Yeni Kullanıcı Talebi";
                    readFile = "KULLANICI_ACMA.xml";
                    methodName = "AddMember";
                }
                if (yapilcakIslemList.get(yapiLacakIslem).getId() == 2) {
                    durAdi = "Kullanıcı İptal Talebi";
                    readFile = "KULLANICI_SILME.xml";
                    methodName = "CancelMember";
                }
                // This one name is used for the signing request, its verify key, every saved copy
                // (with a prefix) and the final document.
                String fileName = UUID.randomUUID().toString() + ".xml";
                // These checks run before the selected certificate is read, so an empty list fails
                // with a message instead of an index error.
                CheckSertifikaList(); // check list count
                CheckIsNull();
                Sertifika sert = sertifikas.get(selectedSertifikaIndex);
                sert.PIN = pinTextField.getText();

                // first and last name are taken from the certificate's CN
                String fullName = sert.getImzaAd();
                // Example: "CN=ALPHA BETA GAMMA, C=TR" becomes "ALPHA BETA GAMMA" after cutting at
                // the first comma; the CN value must be followed by a comma, or substring throws
                // and the catch shows the message.
                fullName = fullName.replace("CN=", "");
                fullName = fullName.substring(0, fullName.indexOf(","));
                // Continuing the example, surName is "GAMMA" and firstName is "ALPHA BETA " with a
                // trailing space, since only the surname's length is cut off.
                String surName = fullName.split(" ")[fullName.split(" ").length - 1];
                String firstName = fullName.substring(0, fullName.length() - surName.length());
                // A ticked mailbox label gives a PK fragment and a ticked sender label gives a GB
                // fragment; both may be present.
                if (isSelectedPK) {

                     pk = userAccount.CreateUserAccount(sert.KN, fullName, firstName, surName, "PK", etiketPK, hizmetTur);
                }
                if (isSelectedGB) {
                     gb = userAccount.CreateUserAccount(sert.KN, fullName, firstName, surName, "GB", etiketGB, hizmetTur);
                }
                // With neither label ticked, a single combined GBPK fragment is built from the
                // mailbox text.
                if (!isSelectedGB && !isSelectedPK) {
                    pk = userAccount.CreateUserAccount(sert.KN, fullName, firstName, surName, "GBPK", etiketPK, hizmetTur);
                }
                String xmlContent = ImzaHelper.ReadResources(readFile, null);
                ShowStatus("Doküman oluşturuluyor...");
                // The short sleep keeps each status visible, and blocks the window while it waits.
                Thread.sleep(500);
                // Fills the template's @BRINEBEX and @CREATETIME placeholders before the account
                // block is inserted.
                xmlContent = xmlContent.replace("@BRINEBEX", "1770605950").replace("@CREATETIME", ImzaHelper.getTime().toString());
                // The PK fragment is placed before the GB fragment.
                xmlContent = xmlContent.replace("@@USERACCOUNT", pk + gb);
                // Saves the unsigned document with the IMZASIZ_ prefix when saving is ticked.
                if (isDosyaKaydet) ImzaHelper.writeFile(ImzaHelper.GetResourcePath() + "/resources", xmlContent, "IMZASIZ_" + fileName);
                // Package for the signing call: the document as UTF-8 bytes, its file name and a
                // verify key derived from that name by Helper.SifreleString.
                AkisZDFDosyaBilgi akisZDFDosyaBilgi = new AkisZDFDosyaBilgi();
                akisZDFDosyaBilgi.setBeltur(6);
                akisZDFDosyaBilgi.setAppname(new ObjectFactory().createAkisZDFDosyaBilgiAppname("JAVAAPP"));
                akisZDFDosyaBilgi.setBytes(new ObjectFactory().createAkisZDFDosyaBilgiBytes(xmlContent.getBytes(StandardCharsets.UTF_8)));
                akisZDFDosyaBilgi.setFilename(new ObjectFactory().createAkisZDFDosyaBilgiFilename(fileName));
                akisZDFDosyaBilgi.setVerifyKey(new ObjectFactory().createAkisZDFDosyaBilgiVerifyKey(Helper.SifreleString(fileName)));
                akisZDFDosyaBilgi.setVerifyActive(1);

                ShowStatus("Doküman imzaya gönderiliyor...");
                Thread.sleep(500);
                // First SOAP call; the response holds a result code and, on success, the signed
                // document bytes.
                DResponse dr = ieUserService.signMemberDocument(clientUser, akisZDFDosyaBilgi);

                MethotResponse methotResponse = dr.getResponse().getValue();
                // Only code "0000" continues to the user signature and the member request; any
                // other code is shown.
                if (methotResponse.getCode().getValue().equals("0000")) {
                    ShowStatus("Doküman, entegratör tarafından başarıyla imzalandı.");
                    Thread.sleep(500);
                    // The returned bytes are decoded as UTF-8, the same charset used to send them.
                    xmlContent = new String(dr.getDocument().getValue().getBytedata().getValue(), StandardCharsets.UTF_8);
                    if (isDosyaKaydet) ImzaHelper.writeFile(ImzaHelper.GetResourcePath() + "/resources", xmlContent, "ENTEGRATOR_" + fileName);
                    // Drops every character before the first '<'; if there is no '<' the substring
                    // call throws and the catch reports it.
                    xmlContent = xmlContent.substring(xmlContent.indexOf("<"), xmlContent.length());
                    if (isDosyaKaydet) ImzaHelper.writeFile(ImzaHelper.GetResourcePath() + "/resources", xmlContent, "ENTEGRATOR_ENCODED_" + fileName);
                    // Countersigns with the user's certificate, using the PIN stored on it at the
                    // start of this handler.
                    xmlContent = xadesFatura.KullaniciSeriImzala(xmlContent, sert, false);
                    ShowStatus("Doküman başarıyla imzalandı.");
                    // Removes only this exact declaration string; a declaration written any other
                    // way stays in the content.
                    xmlContent = xmlContent.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>", "");
                    Thread.sleep(500);

                    if (isDosyaKaydet) ImzaHelper.writeFile(ImzaHelper.GetResourcePath() + "/resources", xmlContent, "MUKKELEF_" + fileName);

                    ShowMessage("İşlem Sonucu", "Başarıyla imzalandı.", JOptionPane.INFORMATION_MESSAGE);

                    // The request body carries the PIN, the KN, both label texts, the full name,
                    // the service code, the selected system type's value and the request name
                    // chosen above.
                    RequestHeader requestHeader = new RequestHeader();
                    String request = requestHeader.CreateRequestHeader(0, 0,
                            sert.PIN, "0",
                            sert.KN, etiketPK,
                            etiketGB, "", "123456",
                            "1234567890123456", "http://www.", etiketPK,
                            "3121111111", "3121111111", "3121111111", "....",
                            "....", ".....", "dadsadada", "...", fullName,
                            hizmetTur, sistemTurList.get(sistemTur).getValue(), "0010", durAdi);

                    // One document entry whose filesize is the UTF-8 byte count, e.g. "ç" counts
                    // as 2 bytes, so it can exceed the character count.
                    List<Document> docList = new ArrayList<Document>();
                    Document document = new Document();
                    document.setFilename(new ObjectFactory().createDocumentFilename(fileName));
                    document.setBytedata(new ObjectFactory().createDocumentBytedata(xmlContent.getBytes(StandardCharsets.UTF_8)));
                    document.setFilesize(xmlContent.getBytes(StandardCharsets.UTF_8).length);
                    docList.add(document);

                    MemberRequest memberRequest = new MemberRequest();
                    ArrayOfDocument arrayOfDocument = new ArrayOfDocument();
                    arrayOfDocument.setDocument(docList);
                    memberRequest.setDocuments(new ObjectFactory().createMemberRequestDocuments(arrayOfDocument));
                    memberRequest.setReqBody(new ObjectFactory().createMemberRequestReqBody(request));
                    memberRequest.setMethodName(new ObjectFactory().createMemberRequestMethodName(methodName));
                    ShowStatus("Doküman gönderiliyor...");
                    Thread.sleep(500);
                    // Second SOAP call; as with the first, code "0000" is success and any other
                    // code is shown with its error text.
                    MethotResponse response = ieUserService.getMemberRequest(clientUser, memberRequest);
                    String val = response.getCode().getValue();
                    String errorText = response.getErrorText().getValue();
                    Thread.sleep(500);
                    if (val.equals("0000")) {
                        statusLabel.setText("Doküman gönderildi.");
                        if(isDosyaKaydet)  Desktop.getDesktop().open(new File(ImzaHelper.GetResourcePath() + "/resources"));
                        ShowMessage("İşlem Sonucu", "Doküman gönderildi.", JOptionPane.INFORMATION_MESSAGE);
                    }
                    else {
                        ShowMessage("İşlem Sonucu", "Doküman gönderilemedi : " + val + "\n" + errorText, JOptionPane.WARNING_MESSAGE);
                    }
                }
                else {
                    statusLabel.setText("Doküman, entegratör tarafından imzalanmadı.");
                    ShowMessage("İşlem Sonucu", "Doküman imzalanamadı : " + methotResponse.getCode().getValue() + "\n" + methotResponse.getErrorText().getValue(), JOptionPane.WARNING_MESSAGE);
                }
            }
            catch(Exception ex) {
                JOptionPane.showMessageDialog(getContentPane(),
                        ex.getMessage());
            }
        });
    }
    /**
     * The window is built on the event dispatch thread because the constructor creates and shows
     * Swing components.
     */
    public static void main(String[] args){
        SwingUtilities.invokeLater(SignList::new);
    }
    /**
     * Rejects a null or empty PIN only; whether the PIN fits the certificate is first tested when
     * signing.
     */
    private void CheckIsNull() throws Exception {
        if (StringUtil.isNullorEmpty(pinTextField.getText())) {
            throw new Exception("PIN BOŞ OLAMAZ!");
        }
    }
    /**
     * Fails only when no certificates are loaded; it does not look at the selected index.
     */
    private void CheckSertifikaList() throws Exception {
        if (sertifikas.size() <= 0)
            throw new Exception("Lütfen sertifika seçiniz.");

    }
    /**
     * Shows a signing step at once: the click handler runs on the event dispatch thread, so the
     * label is laid out and painted here instead of after the handler returns.
     */
    private void ShowStatus(String status) {
        statusLabel.setText(status);
        // Layout is validated before painting, so a longer status text is laid out before it is
        // drawn.
        panel1.validate();
        statusLabel.paintImmediately(statusLabel.getVisibleRect());
    }
    /**
     * level is passed as the JOptionPane message type.
     */
    public void ShowMessage(String Title, String Message, int level) {
        JOptionPane.showMessageDialog(getContentPane(),
                Message,
                Title,
                level);

   }

    /**
     * Builds the layout: labels in root column 0, inputs in column 1, the refresh button in column
     * 2 and an empty panel in column 3 over rows 1-3; the nested form grid holds the operation and
     * system-type rows, both label rows, the save box beside the sign button, the contract button
     * and the status label.
     */
    private void $$$setupUI$$$() {
        JPanel rootPanel = new JPanel();
        this.panel1 = rootPanel;
        rootPanel.setLayout(new GridLayoutManager(5, 4, new Insets(0, 0, 0, 0), -1, -1, false, false));
        rootPanel.putClientProperty("html.disable", Boolean.FALSE);
        JComboBox certificateBox = new JComboBox();
        this.sertifikaComboBox = certificateBox;
        certificateBox.setModel(new DefaultComboBoxModel());
        rootPanel.add(certificateBox, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        JLabel certificateLabel = new JLabel();
        certificateLabel.setText("Sertifika Seçiniz:");
        rootPanel.add(certificateLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JPanel formPanel = new JPanel();
        formPanel.setLayout(new GridLayoutManager(7, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
        // The nested 7x2 form grid sits at root row 3, column 1, under the PIN field.
        rootPanel.add(formPanel, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, new Dimension(956, 201), null, 4));
        JLabel statusLbl = new JLabel();
        this.statusLabel = statusLbl;
        statusLbl.setText("");
        formPanel.add(statusLbl, new GridConstraints(6, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JButton signButton = new JButton();
        this.imzalaButton = signButton;
        signButton.setText("Imzala");
        formPanel.add(signButton, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JTextField mailboxField = new JTextField();
        this.postaKutusuTextfiled = mailboxField;
        formPanel.add(mailboxField, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        JTextField senderField = new JTextField();
        this.gondericiKutusuTextField = senderField;
        formPanel.add(senderField, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        JCheckBox mailboxCheck = new JCheckBox();
        this.postaKutusuEtiketiCheckBox = mailboxCheck;
        mailboxCheck.setText("Posta Kutusu Etiketi");
        formPanel.add(mailboxCheck, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JCheckBox senderCheck = new JCheckBox();
        this.gondericiBirimEtiketiCheckBox = senderCheck;
        senderCheck.setText("Gönderici Birim Etiketi");
        formPanel.add(senderCheck, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JComboBox operationBox = new JComboBox();
        this.yapilacakComboBox = operationBox;
        formPanel.add(operationBox, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JLabel operationLabel = new JLabel();
        this.yapilacakLabel = operationLabel;
        operationLabel.setText("Yapılacak İşlem:");
        formPanel.add(operationLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JComboBox systemTypeBox = new JComboBox();
        this.sistemTurComboBox = systemTypeBox;
        formPanel.add(systemTypeBox, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JLabel systemTypeLabel = new JLabel();
        this.sistemTurLabel = systemTypeLabel;
        systemTypeLabel.setText("Sistem Tür:");
        formPanel.add(systemTypeLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JCheckBox saveFileCheck = new JCheckBox();
        this.dosyaKaydetCheckBox = saveFileCheck;
        saveFileCheck.setText("Dosya Kaydet");
        formPanel.add(saveFileCheck, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JButton contractSignButton = new JButton();
        this.sozlesmeImzalaButton = contractSignButton;
        contractSignButton.setText("Sözleşme Imzala");
        formPanel.add(contractSignButton, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(120, 32), null));
        JPanel spacerPanel = new JPanel();
        spacerPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        rootPanel.add(spacerPanel, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        spacerPanel.add(new Spacer(), new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        JTextField pinField = new JTextField();
        this.pinTextField = pinField;
        rootPanel.add(pinField, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        JLabel pinLabel = new JLabel();
        pinLabel.setText("Sertifika PIN:");
        pinLabel.setVerticalAlignment(SwingConstants.CENTER);
        rootPanel.add(pinLabel, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        rootPanel.add(rightPanel, new GridConstraints(1, 3, 3, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        JButton refreshButton = new JButton();
        this.yenileButton = refreshButton;
        refreshButton.setText("Yenile");
        rootPanel.add(refreshButton, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JLabel topLabel = new JLabel();
        topLabel.setText("");
        rootPanel.add(topLabel, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

    /**
     * Returns the same root panel the constructor installs as the content pane.
     */
    public JComponent $$$getRootComponent$$$() {
        return this.panel1;
    }
}
