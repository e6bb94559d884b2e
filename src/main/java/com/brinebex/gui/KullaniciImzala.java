/*
 * Runs a Swing form that registers or cancels a user's e-document services by signing requests
 * with a smart-card certificate. The constructor builds the form, prepares the SOAP client and the
 * table of system types, and attaches listeners; the Yenile button must succeed first, because it
 * loads the certificates and enables the other controls. The Imzala button then runs Imzala once
 * for each ticked system type. For each type, Imzala fills an XML template, has the integrator
 * sign it, signs the result again with the chosen certificate, checks the UserID and submits it as
 * a member request. The listeners write shared fields (selected indexes, isKamu, label flags,
 * save-to-file flag), and Imzala reads them when the button is pressed.
 */
package com.brinebex.gui;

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
import java.util.stream.Collectors;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tr.gov.tubitak.uekae.esya.api.common.util.StringUtil;

/**
 * A single frame that owns every component and all the state its listeners share; main creates it
 * through invokeLater, so it is built and driven on the Swing event thread.
 */
public class KullaniciImzala extends JFrame {
    private JPanel panel1;
    private JComboBox sertifikaComboBox;
    private JLabel statusLabel;
    private JButton imzalaButton;
    private JTextField postaKutusuTextfiled;
    private JTextField gondericiKutusuTextField;
    private JCheckBox postaKutusuEtiketiCheckBox;
    private JCheckBox gondericiBirimEtiketiCheckBox;
    private JCheckBox dosyaKaydetCheckBox;
    private JButton sozlesmeImzalaButton;
    private JTextField pinTextField;
    private JButton yenileButton;
    private JCheckBox ozelSirketCheckedBox;
    private JCheckBox kamuCheckedBox;
    private JCheckBox efaturaCheckedBox;
    private JCheckBox earsivCheckedBox;
    private JCheckBox eirsaliyeCheckedBox;
    private JCheckBox esmmCheckedBox;
    private JCheckBox emmCheckedBox;
    private JLabel yapilacakLabel;
    private JComboBox yapilacakComboBox;
    private JTextField islemiYapanTextField;

    /**
     * Set by the Dosya Kaydet checkbox; when true, Imzala writes the unsigned and signed XML under
     * the resources folder and opens that folder after a successful submission.
     */
    private boolean isDosyaKaydet;
    private UserAccount userAccount;
    /**
     * Credentials passed as the first argument of both SOAP calls; built once by initClientUser
     * and reused for every request.
     */
    private ClientUser clientUser;
    private EUserService eUserService;
    /**
     * Service port taken from eUserService, so it can only be set after initEUserService has run.
     */
    private IEUserService ieUserService;
    private XadesFatura xadesFatura;
    /**
     * Replaced as a whole by each Yenile reload; its positions match the ids given to the
     * sertifikaComboBox items, so selectedSertifikaIndex indexes it directly.
     */
    private List<Sertifika> sertifikas;
    /**
     * Final, and refilled in place rather than reassigned; getHizmetTur reads it by fixed
     * position, so the order of SistemTurDoldur's entries is part of its contract.
     */
    private final List<SistemTur> sistemTurList;
    /**
     * Holds the two operations in combo order, so a combo index is also an index into this list.
     */
    private ArrayList<ComboBoxModel> yapilcakIslemList;
    /**
     * Combo index of the chosen operation, not its id; ImzalaButton turns it into the id through
     * yapilcakIslemList.
     */
    private int yapiLacakIslem;
    /**
     * Combo index of the chosen certificate, kept current by the listener in ComboBoxGetSelected.
     */
    private int selectedSertifikaIndex;
    /**
     * True for the public-sector (kamu) choice and false for private; getHizmetTur uses it to pick
     * the odd-coded or even-coded entry.
     */
    private boolean isKamu;
    /**
     * Mirror of the Posta Kutusu label checkbox; Imzala requires it or isSelectedGB for E-Fatura
     * and E-İrsaliye.
     */
    private boolean isSelectedPK;
    private boolean isSelectedGB;
    /**
     * Rebuilt by GetSistemTur before each signing run, so the list always holds exactly the five
     * system-type checkboxes.
     */
    private List<JCheckBox> sistemTurCheckBoxList;
    /**
     * Set to true in the constructor; while true, Imzala sends both the unsigned and the signed
     * copy of each document through ImzaHelper.SendFileImzaliBelgeKayit.
     */
    private boolean isSendServiceLog;

    public KullaniciImzala()  {
        // Creates every component first; each line below reads or configures component fields, and
        // those are null until this call.
        $$$setupUI$$$();
        //###SettingUpVariables###
        sertifikas = new ArrayList<>();
        sistemTurList = new ArrayList<>();
        yapilcakIslemList = new ArrayList<>();
        isKamu = false;
        sistemTurCheckBoxList = new ArrayList<>();
        isSendServiceLog = true;
        //###Setting Up Components###
        statusLabel.setText("Akıllı kartınız takılı ve Sertifikanız gözükmüyor ise \n Akıllı Kartınızı Çıkartıp Tekrar takınızı. Daha Sonra Yenile Butonuna Basın.");
        sozlesmeImzalaButton.setVisible(false);
        isDosyaKaydet = false;
        System.setProperty("file.encoding", "UTF-8");
        // Prepares the SOAP service, the client credentials and the system-type table before any
        // listener can fire and use them.
        init();
        //###SetDefautlyComponents###
        postaKutusuEtiketiCheckBox.setSelected(false);
        gondericiBirimEtiketiCheckBox.setSelected(false);
        // Starts with all controls locked; passing size 0 also keeps the label checkboxes disabled
        // until Yenile finds at least one certificate.
        onInitiliazeSetEnable(false, 0);
        userAccount = new UserAccount();

        // Prints the operating-system description to standard output.
        OperatingSystemModel operatingSystemModel = new OperatingSystemModel();
        System.out.println(operatingSystemModel.toString());

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setContentPane(panel1);

        //###Initialize Classes###
        xadesFatura = new XadesFatura();

        //###Initilalize Buttons###
        YenileButton();
        // Each of these calls only registers listeners; no certificate or service work happens
        // until the user clicks.
        ComboBoxGetSelected();
        GetSelecteYapilacakIslem();


        ImzalaButton();
        CheckBoxIsChecked();
        // Sets a fixed preferred size before pack, so the frame opens at 1200x350 rather than at
        // the layout's computed size.
        setPreferredSize(new Dimension(1200, 350));
        pack();
        setVisible(true);
    }

    /**
     * Entry point; constructing the frame inside invokeLater keeps component creation on the event
     * dispatch thread.
     */
    public static void main(String[] args) {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {

                new KullaniciImzala();
            }
        });
    }


    /**
     * Resets and refills the operation list, the operation combo and the system-type table; Yenile
     * calls it on every successful reload, so clearing first stops the lists from growing with
     * duplicates.
     */
    public void YapilacakIslemListDoldur(){

        sistemTurList.clear();
        yapilcakIslemList.clear();
        yapilacakComboBox.removeAllItems();

        // Ids 1 and 2 are the values ImzalaButton tests to choose the template file and the
        // service method name.
        yapilcakIslemList.add(new ComboBoxModel(1,"Hizmet Açma"));
        yapilcakIslemList.add(new ComboBoxModel(2,"Hizmet Silme"));

        yapilacakComboBoxFill();
        SistemTurDoldur();
    }


    /**
     * Fills 26 entries in a fixed order; the first argument of each entry is its position, and the
     * second is the code its label begins with. Odd codes are kamu and even codes are private
     * sector, e.g. position 10 is code 51 (E-İrsaliye, kamu) and position 11 is 52.
     */
    public void SistemTurDoldur(){
        try {

            sistemTurList.clear();
        }
        catch (Exception exx)
        {
            exx.printStackTrace();
        }

        sistemTurList.add(new SistemTur(0,1,  "1-E-Fatura (kamu)"));
        sistemTurList.add(new SistemTur(1,2,  "2-E-Fatura (özel sektör)"));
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
    }

    /**
     * Adds the items in list order, so combo index i always shows yapilcakIslemList.get(i);
     * selecting index 0 needs the list to be non-empty, which holds because both entries are added
     * just before.
     */
    public void yapilacakComboBoxFill(){

        for (ComboBoxModel c: yapilcakIslemList) {
            yapilacakComboBox.addItem(c);

        }
        yapilacakComboBox.setSelectedIndex(0);
    }

    public void ComboBoxGetSelected(){
        // Follows every selection change, including those fired while Yenile empties and refills
        // the box, so after a reload the value ends at 0.
        sertifikaComboBox.addActionListener(e -> selectedSertifikaIndex = sertifikaComboBox.getSelectedIndex());
    }

    public void GetSelecteYapilacakIslem(){
        // Keeps yapiLacakIslem equal to the combo's index; ImzalaButton reads it when the button
        // is pressed.
        yapilacakComboBox.addActionListener(e -> yapiLacakIslem = yapilacakComboBox.getSelectedIndex());
    }

    private void initIEUserService(){
        // Needs eUserService to be set already; init calls initEUserService first for that reason.
        ieUserService = eUserService.getBasic();
    }

    private void initClientUser(){
        // Each value is wrapped through ObjectFactory because the generated setters take wrapped
        // elements, not plain strings.
        clientUser = new ClientUser();
        clientUser.setCatalog(new ObjectFactory().createClientUserCatalog("EFATURATEST"));
        clientUser.setIsyeri(new ObjectFactory().createClientUserIsyeri("Merkez"));
        clientUser.setUserName(new ObjectFactory().createClientUserUserName("MUSTERI"));
        clientUser.setPassWord(new ObjectFactory().createClientUserPassWord("CLIENT_PASSWORD"));
    }

    private void initEUserService(){
        eUserService = new EUserService();
    }

    /**
     * Order matters: the service must exist before its port is fetched, and the system-type table
     * must be filled before getHizmetTur is used.
     */
    public void init(){
        initEUserService();
        initIEUserService();
        initClientUser();
        SistemTurDoldur();
    }

    /**
     * status enables or disables the main controls together; size decides only the two label
     * checkboxes, which stay disabled whenever size is 0 or less. Example: (true, 3) enables
     * everything, (true, 0) enables all but the label checkboxes, (false, 0) locks all. In both
     * branches the two label text fields become non-editable, because only their checkbox
     * listeners make them editable.
     */
    public void onInitiliazeSetEnable(boolean status, int size)
    {
        dosyaKaydetCheckBox.setEnabled(status);
        sozlesmeImzalaButton.setEnabled(status);
        imzalaButton.setEnabled(status);

        kamuCheckedBox.setEnabled(status);
        ozelSirketCheckedBox.setEnabled(status);

        efaturaCheckedBox.setEnabled(status);
        earsivCheckedBox.setEnabled(status);
        eirsaliyeCheckedBox.setEnabled(status);
        emmCheckedBox.setEnabled(status);
        esmmCheckedBox.setEnabled(status);

        islemiYapanTextField.setEditable(status);

        if (size <= 0)
        {
            postaKutusuEtiketiCheckBox.setEnabled(false);
            gondericiBirimEtiketiCheckBox.setEnabled(false);
            postaKutusuTextfiled.setEditable(false);
            gondericiKutusuTextField.setEditable(false);
        }
        else
        {
            postaKutusuEtiketiCheckBox.setEnabled(status);
            gondericiBirimEtiketiCheckBox.setEnabled(status);
            postaKutusuTextfiled.setEditable(false);
            gondericiKutusuTextField.setEditable(false);
        }
    }

    public void YenileButton() {
        // Reload flow: clear the form, read the certificates, then either enable the form and list
        // them or lock it again.
        yenileButton.addActionListener(e -> {
            //Clear Elements in Screen
            sertifikas.clear();
            sertifikaComboBox.removeAllItems();
            pinTextField.setText("");
            islemiYapanTextField.setText("");
            statusLabel.setText("Sertifikalar Getiriliyor...");

            sertifikas = xadesFatura.ImzaListGetir();
            if (sertifikas.size() > 0) {

                // Passes the certificate count, so the label checkboxes are enabled only when at
                // least one certificate exists.
                onInitiliazeSetEnable(true,sertifikas.size());
                // Ticking the private-sector box here fires its listener, which also sets isKamu
                // to false.
                defaultCheckedBoxes();
                YapilacakIslemListDoldur();

                statusLabel.setText("Sertifikalar Getirildi.");
                // Item ids count from 0 in list order, so combo index, item id and position in
                // sertifikas all agree.
                int i = 0;
                for (Sertifika sertifika : sertifikas) {
                    ComboBoxModel c = new ComboBoxModel();
                    c.setId(i);
                    c.setValue(sertifika.ImzaAd);
                    sertifikaComboBox.addItem(c);
                    i++;
                    System.out.println(c);
                }
                sertifikaComboBox.setSelectedIndex(0);
                // Prefills the operator field; ImzalaButton uses this text unless it is emptied,
                // in which case "....." is sent.
                islemiYapanTextField.setText("....");

            } else {
                // With no certificates, every control is locked again and only Yenile stays
                // usable.
                onInitiliazeSetEnable(false, 0);
                statusLabel.setText("Sertifika Getirilmedi. Tekrar Yenile Butonunu Tıklayın.");
            }
        });
    }

    /**
     * Makes Kamu and Özel Şirket behave like a radio pair: unticking one ticks the other, so
     * exactly one stays ticked. Trace: unticking Kamu sets isKamu false and ticks Özel, whose
     * listener then leaves Kamu unticked and isKamu false.
     */
    public void CheckBoxIsChecked(){
        kamuCheckedBox.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                ozelSirketCheckedBox.setSelected(false);
                isKamu = true;
            }
            else
            {
                isKamu = false;
                ozelSirketCheckedBox.setSelected(true);
                kamuCheckedBox.setSelected(false);
            }
        });

        ozelSirketCheckedBox.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                kamuCheckedBox.setSelected(false);
                isKamu = false;
            }
            else
            {
                isKamu = true;
                ozelSirketCheckedBox.setSelected(false);
                kamuCheckedBox.setSelected(true);
            }
        });

        postaKutusuEtiketiCheckBox.addItemListener(e -> {

            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                postaKutusuTextfiled.setEditable(true);

                try {
                    postaKutusuTextfiled.setText("defaultpk@" + NameToEmail(sertifikas.get(selectedSertifikaIndex).FirmaAd, sertifikas.get(selectedSertifikaIndex).KN) + ".com");
                }
                catch (Exception ex){

                    ShowMessage("UYARI", ex.getMessage(), JOptionPane.WARNING_MESSAGE);
                    postaKutusuTextfiled.setEditable(true);
                    postaKutusuTextfiled.setText("defaultpk@");
                }

                isSelectedPK = true;
            }
            else
            {
                postaKutusuTextfiled.setEditable(false);
                postaKutusuTextfiled.setText("");
                isSelectedPK = false;
            }


        });

        // Same behaviour as the mailbox label above, with the "defaultgb@" prefix and the
        // isSelectedGB flag.
        gondericiBirimEtiketiCheckBox.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                gondericiKutusuTextField.setEditable(true);
                try {
                    gondericiKutusuTextField.setText("defaultgb@" + NameToEmail(sertifikas.get(selectedSertifikaIndex).FirmaAd, sertifikas.get(selectedSertifikaIndex).KN) + ".com");
                }
                catch (Exception ex){
                    ShowMessage("UYARI", ex.getMessage(),JOptionPane.WARNING_MESSAGE);
                    gondericiKutusuTextField.setEditable(true);
                    gondericiKutusuTextField.setText("defaultgb@");
                }

                isSelectedGB = true;

            }
            else
            {
                gondericiKutusuTextField.setEditable(false);
                gondericiKutusuTextField.setText("");
                isSelectedGB = false;
            }


        });

        // Only records the choice; Imzala reads isDosyaKaydet when it runs.
        dosyaKaydetCheckBox.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                isDosyaKaydet = true;

            }
            else
            {
                isDosyaKaydet = false;
            }
        });
    }

    /**
     * Returns KN when the name is null or blank; otherwise the name is lowercased and trimmed,
     * every whitespace character is removed, and Turkish letters are mapped, e.g. "Öz Ege-Ltd"
     * becomes "ozegeltd".
     */
    public String NameToEmail(String content, String KN) throws Exception {

        if (content == null || content.trim().isEmpty()){
            return KN;
        }

        content = content.toLowerCase().trim();

        content = content.replaceAll("\\s","").replaceAll(" ", "");

        content = ConvertToEnglishAlphabeth(content);

        return content;

    }

    /**
     * Maps the six lowercase Turkish letters to their plain Latin counterparts and removes
     * hyphens; lowercasing first lets uppercase forms such as "Ş" or "Ç" be caught by the same
     * replacements.
     */
    public String ConvertToEnglishAlphabeth(String content) throws  Exception {
        content = content.toLowerCase();

        content  = content
                .replaceAll("ü", "u")
                .replaceAll("ö", "o")
                .replaceAll("ı", "i")
                .replaceAll("ş", "s")
                .replaceAll("ç", "c")
                .replaceAll("ğ", "g")
                .replaceAll("-", "");

          if (content.contains("ö") || content.contains("ü") || content.contains("ı") || content.contains("ş") || content.contains("ğ") || content.contains("ç"))
               throw new Exception("Etiket'te Türkçe Karakterler var Lütfen Kontrol ediniz.");

          return content;

    }

    /**
     * Ticks private sector plus E-Fatura, E-Arşiv and E-İrsaliye; the E-Serbest Meslek and
     * E-Müstahsil boxes keep whatever state they had.
     */
    public void defaultCheckedBoxes() {
        ozelSirketCheckedBox.setSelected(true);
        efaturaCheckedBox.setSelected(true);
        earsivCheckedBox.setSelected(true);
        eirsaliyeCheckedBox.setSelected(true);
    }

    /**
     * The message of this exception is what ImzalaButton's catch shows in its warning dialog.
     */
    private void CheckSertifikaList() throws Exception {
        if (sertifikas.size() <= 0)
            throw new Exception("Lütfen Sertifika Seçiniz..");
    }

    /**
     * Rejects a PIN that is null or empty; any non-empty text passes, and the card itself decides
     * whether it is correct.
     */
    private void CheckIsNull() throws Exception {

        if (StringUtil.isNullorEmpty(pinTextField.getText()))
            throw new Exception("PIN BOŞ OLAMAZ");
    }

    public void ImzalaButton() {

        imzalaButton.addActionListener(e -> {
            try {
                String etiketPK = postaKutusuTextfiled.getText().trim();
                String etiketGB = gondericiKutusuTextField.getText().trim();
                String durAdi = null;
                String readFile = null;
                String methodName = "";
                String islemiYapan = ".....";

                // Id 1 selects the open-service template and the AddMember method; id 2 below
                // selects the cancel template and CancelMember.
                if (yapilcakIslemList.get(yapiLacakIslem).getId() == 1)
                {
                    durAdi = "Yeni Kullanıcı Talebi";
                    readFile = "KULLANICI_ACMA.xml";
                    methodName = "AddMember";
                }
                if (yapilcakIslemList.get(yapiLacakIslem).getId() == 2)
                {
                    durAdi = "Kullanıcı İptal Talebi";
                    readFile = "KULLANICI_SILME.xml";
                    methodName = "CancelMember";
                }

                // Uses the operator text when it is non-empty; otherwise the default "....." is
                // sent in the request header.
                if(islemiYapanTextField.getText().length() > 0)
                    islemiYapan = islemiYapanTextField.getText();

                // Validation runs only after the operation is resolved, so a missing certificate
                // or PIN aborts before any service call.
                CheckSertifikaList();
                CheckIsNull();

                // The PIN is stored on the shared Sertifika object, so it stays attached to that
                // entry until Yenile replaces the list.
                Sertifika sert = sertifikas.get(selectedSertifikaIndex);
                sert.PIN = pinTextField.getText();

                String fullName = sert.getFirmaAd();
                String surName = "";
                String firstName = "";

                // Splits the name only when KN is longer than 10 characters; otherwise both parts
                // stay empty. Example: "A B C" gives surName "C" and firstName "A B".
                if(sert.KN.length() > 10) {
                    surName = fullName.split(" ")[fullName.split(" ").length-1];
                    firstName = fullName.substring(0,fullName.length() - surName.length()).trim();
                }

                // Rebuilds the five-checkbox list, and the filter keeps the ticked ones in that
                // fixed order, which is also the order Imzala processes them.
                GetSistemTur();
                List<JCheckBox> filteredJCheckBox = sistemTurCheckBoxList.stream().filter(a -> a.isSelected()).collect(Collectors.toList());

                //###########START_İŞLEMLER##########//
                if (filteredJCheckBox.size() <= 0)
                    throw new Exception("Lütfen Sistem Türü Seçiniz.");

                // Imzala returns false when the integrator's signing or the final submission is
                // refused. Exceptions go to the catch instead.
                if (Imzala(filteredJCheckBox, sert, fullName,firstName,surName,etiketPK,etiketGB,readFile,durAdi,methodName,islemiYapan)){
                    // Reached only when Imzala returned true, i.e. every ticked type was signed
                    // and accepted.
                    ShowMessage("Bilgilendirme","İşlemler Başarılı",JOptionPane.INFORMATION_MESSAGE);
                    statusLabel.setText("İşlemler Başarılı");
                }
                else{
                    ShowMessage("Bilgilendirme","İşlemler Başarısız",JOptionPane.INFORMATION_MESSAGE);
                    statusLabel.setText("İşlemler Başarısız");
                }
                ///###########FINISH_İŞLEMLER##########//

                super.update(this.getGraphics());

            } catch (Exception exx) {
                // Prints the stack trace and shows the exception message; types processed before
                // the failure are not rolled back.
                exx.printStackTrace();
                ShowMessage("HATA",exx.getMessage(),JOptionPane.WARNING_MESSAGE);
            }
        });
    }

    /**
     * Handles the ticked types one by one and stops at the first refusal with false, or at the
     * first exception, which propagates; types completed before that point stay submitted. Per
     * type: build the XML, send it for integrator signing, sign it locally, verify UserID, then
     * submit it with a request header.
     */
    public boolean Imzala(List<JCheckBox> filteredJCheckBox, Sertifika sert, String fullName,String firstName,String surName, String etiketPK, String etiketGB, String readFile, String durAdi, String methodName,String islemiYapan) throws  Exception{
        for (JCheckBox checkBox: filteredJCheckBox
        ) {

            if (!checkBox.isSelected())
                throw new Exception("Lütfen Sistem Türü Seçiniz !!");

            // Random file name for this document.
            String fileName = UUID.randomUUID().toString() + ".xml";
            // Both label fragments start empty for each type, so a type that needs no fragment
            // inserts nothing at @@USERACCOUNT.
            String pk = "";
            String gb = "";

            System.out.println(checkBox.getText() + ":" + checkBox.isSelected());

            //###CREATEHIZMET##
            SistemTur sistemTur = getHizmetTur(checkBox.getText(), isKamu);
            System.out.println(sistemTur.toString());

            // Every code getHizmetTur can return for the five checkbox texts is handled here: 1,
            // 2, 51 and 52 use the user's PK and/or GB choices, while 21, 22 and 71 to 82 always
            // build one "GBPK" fragment from the mailbox label.
            switch (sistemTur.getHizmetTur()) {
                case 1:
                case 2:
                case 51:
                case 52:

                    if (isSelectedPK)
                        pk = userAccount.CreateUserAccount(sert.KN,fullName ,firstName, surName , "PK", etiketPK, sistemTur.getHizmetTur());

                    if(isSelectedGB)
                        gb = userAccount.CreateUserAccount(sert.KN, fullName ,firstName, surName,  "GB", etiketGB, sistemTur.getHizmetTur());

                    // Checked after the fragments are built; for these codes at least one label is
                    // mandatory, otherwise the whole run stops here.
                    if (!isSelectedGB && !isSelectedPK)
                        throw new Exception("Lütfen E-Fatura ve E-İrsaliye için en az bir Posta Kutusu Etiketi veya Gönderici Birim Etiketi Seçiniz.");

                    break;

                case 21:
                case 22:
                    pk = userAccount.CreateUserAccount(sert.KN, fullName,firstName,surName, "GBPK" , etiketPK, sistemTur.getHizmetTur());
                    break;

                case 71:
                case 72:
                case 81:
                case 82:
                    pk = userAccount.CreateUserAccount(sert.KN,fullName ,firstName, surName , "GBPK", etiketPK, sistemTur.getHizmetTur());
                    break;


            }
                // The template is re-read for every type, so placeholders replaced for one type
                // never leak into the next.
                String xmlContent = ImzaHelper.ReadResources(readFile, null);
                statusLabel.setText("<html><p>" + checkBox.getText() + ":Doküman Oluşturuluyor.</p></html>");
                // The handler runs on the event thread, so the label is painted immediately; a
                // normal repaint would wait until the handler returns.
                statusLabel.paintImmediately(statusLabel.getVisibleRect());
                super.update(this.getGraphics());
                Thread.sleep(500);
                xmlContent = xmlContent.replace("@BRINEBEX", "1770605950").replace("@CREATETIME", ImzaHelper.getTime().toString());
                // Concatenating pk and gb puts both fragments in the document when both labels
                // were chosen.
                xmlContent = xmlContent.replace("@@USERACCOUNT", pk + gb);

                if(isSendServiceLog){
                    // Logs the unsigned copy with the suffix _IMZASIZ; the signed copy later uses
                    // the same file name with _IMZALI.
                    ImzaHelper.SendFileImzaliBelgeKayit(fileName, xmlContent, sert.KN, checkBox.getText() + "_" + methodName + "_IMZASIZ");
                }

                if (isDosyaKaydet)
                    ImzaHelper.writeFile(ImzaHelper.GetResourcePath() + "/resources", xmlContent, checkBox.getText() + "IMZASIZ_" + fileName);


                // Set Values
                AkisZDFDosyaBilgi akisZDFDosyaBilgi = new AkisZDFDosyaBilgi();
                akisZDFDosyaBilgi.setBeltur(6);
                akisZDFDosyaBilgi.setAppname(new ObjectFactory().createAkisZDFDosyaBilgiAppname("JAVAAPP"));
                // The XML travels as UTF-8 bytes, the same encoding used when the signed reply is
                // decoded below.
                akisZDFDosyaBilgi.setBytes(new ObjectFactory().createAkisZDFDosyaBilgiBytes(xmlContent.getBytes(StandardCharsets.UTF_8)));
                akisZDFDosyaBilgi.setFilename(new ObjectFactory().createAkisZDFDosyaBilgiFilename(fileName));
                // The verify key is derived from the file name, so the name and the key sent here
                // must stay paired.
                akisZDFDosyaBilgi.setVerifyKey(new ObjectFactory().createAkisZDFDosyaBilgiVerifyKey(Helper.SifreleString(fileName)));
                akisZDFDosyaBilgi.setVerifyActive(1);

                statusLabel.setText("<html><p>" + checkBox.getText() + ":Doküman Imzaya Gönderiliyor...</p></html>");
                statusLabel.paintImmediately(statusLabel.getVisibleRect());
                super.update(this.getGraphics());

                Thread.sleep(500);
                // Send Xml To Integrator with user data.
                DResponse dr = ieUserService.signMemberDocument(clientUser, akisZDFDosyaBilgi);

                // The call's status comes back wrapped; its code is compared with "0000" below to
                // decide success.
                MethotResponse methotResponse = dr.getResponse().getValue();

                // A code other than "0000" from the signing service is shown and returns false, as
                // a refused submission does below.
                if (methotResponse.getCode().getValue().equals("0000")) {
                    statusLabel.setText(checkBox.getText() + ":Doküman Başarıyla Entegratör Tarafından Imzalandı.");
                    statusLabel.paintImmediately(statusLabel.getVisibleRect());
                    super.update(this.getGraphics());
                    Thread.sleep(500);

                    // Decodes the integrator-signed bytes as UTF-8; the document is processed
                    // further only after the code check above passed.
                    xmlContent = new String(dr.getDocument().getValue().getBytedata().getValue(), StandardCharsets.UTF_8);


                    // Drops everything before the first "<", such as leading whitespace or a
                    // byte-order mark; a reply with no "<" makes substring throw and aborts the
                    // run.
                    xmlContent = xmlContent.substring(xmlContent.indexOf("<"), xmlContent.length());

                    // Signs the integrator-signed XML with the chosen certificate, whose PIN was
                    // attached in ImzalaButton.
                    xmlContent = xadesFatura.KullaniciSeriImzala(xmlContent, sert, false);

                    // Stops the run before submission if the document's UserID differs from the
                    // certificate's KN.
                    CheckSertAndUserID(sert, xmlContent);

                    statusLabel.setText(checkBox.getText() + ":Doküman Başarıyla Imzalandı.");
                    super.update(this.getGraphics());

                    // Removes the declaration only in this exact form, so the logged and submitted
                    // XML begin at the root element.
                    xmlContent = xmlContent.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>", "");

                    if(isSendServiceLog){
                        ImzaHelper.SendFileImzaliBelgeKayit(fileName, xmlContent, sert.KN, checkBox.getText() + "_" + methodName + "_IMZALI");
                    }

                    Thread.sleep(500);
                    statusLabel.setText(checkBox.getText() + ":Başarıyla Imzalandi");
                    super.update(this.getGraphics());
                    //Get RequestHeader

                    String request = new RequestHeader().CreateRequestHeader(0,
                            0,
                            sert.PIN,
                            "0",
                            sert.KN,
                            etiketPK,
                            etiketGB,
                            "",
                            "123456",
                            "1234567890123456",
                            "http://www.",
                            etiketPK,
                            "3121111111",
                            "3121111111",
                            "3121111111",
                            "....", "....", islemiYapan, ".........", "...",
                            fullName ,
                            sistemTur.getHizmetTur(),
                            sistemTur.getValue(),
                            "0010",
                            durAdi);

                    // Each request carries exactly one document; filesize is the UTF-8 byte
                    // length, matching bytedata, so "ç" counts as 2.
                    List<Document> docList = new ArrayList<Document>();
                    Document document = new Document();
                    document.setFilename(new ObjectFactory().createDocumentFilename(fileName));
                    document.setBytedata(new ObjectFactory().createDocumentBytedata(xmlContent.getBytes(StandardCharsets.UTF_8)));
                    document.setFilesize(xmlContent.getBytes(StandardCharsets.UTF_8).length);
                    docList.add(document);

                    MemberRequest memberRequest = new MemberRequest();
                    ArrayOfDocument arrayOfDocument = new ArrayOfDocument();
                    arrayOfDocument.setDocument(docList);

                    // The request bundles the signed document, the header built above and the
                    // method name chosen in ImzalaButton.
                    memberRequest.setDocuments(new ObjectFactory().createMemberRequestDocuments(arrayOfDocument));
                    memberRequest.setReqBody(new ObjectFactory().createMemberRequestReqBody(request));
                    memberRequest.setMethodName(new ObjectFactory().createMemberRequestMethodName(methodName));

                    statusLabel.setText(checkBox.getText() + ":Doküman Gönderiliyor.");
                    super.update(this.getGraphics());
                    Thread.sleep(500);
                    // Get Last Response
                    MethotResponse response = ieUserService.getMemberRequest(clientUser, memberRequest);
                    // The code and error text are read before saving, so the signed file is
                    // written even when the submission is refused.
                    String val = response.getCode().getValue();
                    String errorText = response.getErrorText().getValue();
                    Thread.sleep(500);

                    if (isDosyaKaydet) {
                        ImzaHelper.writeFile(ImzaHelper.GetResourcePath() + "/resources", xmlContent, checkBox.getText() + "IMZALI_" + fileName);

                    }

                    // On "0000" the loop moves on to the next type; the saved-files folder opens
                    // only when saving is enabled.
                    if (val.equals("0000")) {
                        statusLabel.setText(checkBox.getText() + ":Doküman Gönderildi.");
                        super.update(this.getGraphics());

                        if (isDosyaKaydet)
                            Desktop.getDesktop().open(new File(ImzaHelper.GetResourcePath() + "/resources"));
                    } else
                    {
                        // A refused submission ends the whole run with false; later ticked types
                        // are not attempted.
                        ShowMessage("İşlem Sonucu","Doküman Gönderilmedi:" + val + "\n" + errorText,JOptionPane.WARNING_MESSAGE);
                        return  false;
                    }
                }
                else
                {
                    // An integrator refusal is reported with its code and error text, and ends the
                    // run with false before any local signing.
                    ShowMessage("İşlem Sonucu","Doküman Entegratör Tarafından Imzalanmadı:" + methotResponse.getCode().getValue() + "\n" + methotResponse.getErrorText().getValue(),JOptionPane.WARNING_MESSAGE);
                    return  false;
                }
            }
        // Reached only after every ticked type passed both the signing and the submission check.
        return true;
    }


    /**
     * Parses the signed XML and compares the text of its first UserID element with the
     * certificate's KN; a mismatch throws, and the message is shown by ImzalaButton.
     */
    public void CheckSertAndUserID(Sertifika sert,String xmlContent) throws Exception {

        org.w3c.dom.Document doc = xadesFatura.newEnvelope(xmlContent);
        Element rootElement = doc.getDocumentElement();
        String userId = getString("UserID", rootElement);

        if(!userId.equals(sert.KN) )
            throw new Exception("Sertifika ve Oluşturulan Dokümandaki Kimlik Numarası Uyumsuz");
    }

    /**
     * Returns the value of the first child of the first element with this tag, in document order;
     * it returns null when no such element or no child exists, or when that child is itself an
     * element.
     */
    protected String getString(String tagName, Element element) {
        NodeList list = element.getElementsByTagName(tagName);
        if (list != null && list.getLength() > 0) {
            NodeList subList = list.item(0).getChildNodes();

            if (subList != null && subList.getLength() > 0) {
                return subList.item(0).getNodeValue();
            }
        }

        return null;
    }

    /**
     * Maps a checkbox text to an entry by fixed position in sistemTurList, e.g. "E-İrsaliye" with
     * iskamu true gives position 10 (code 51) and with false position 11 (code 52); any other text
     * gives null.
     */
    public SistemTur getHizmetTur(String sistemTurAd,boolean iskamu){

        if(iskamu){

            switch (sistemTurAd) {
                case "E-Fatura":
                    return sistemTurList.get(0);
                case "E-Arşiv":
                    return sistemTurList.get(4);
                case "E-İrsaliye":
                    return sistemTurList.get(10);
                case "E-Serbest Meslek":
                    return sistemTurList.get(14);
                case "E-Müstahsil":
                    return sistemTurList.get(16);
            }
        }
        else {

            switch (sistemTurAd) {
                case "E-Fatura":
                    return sistemTurList.get(1);
                case "E-Arşiv":
                    return sistemTurList.get(5);
                case "E-İrsaliye":
                    return sistemTurList.get(11);
                case "E-Serbest Meslek":
                    return sistemTurList.get(15);
                case "E-Müstahsil":
                    return sistemTurList.get(17);
            }
        }

        return null;

    }

    /**
     * The add order here sets the order in which Imzala handles the types.
     */
    public void GetSistemTur() {
        sistemTurCheckBoxList.clear();

        sistemTurCheckBoxList.add(efaturaCheckedBox);
        sistemTurCheckBoxList.add(earsivCheckedBox);
        sistemTurCheckBoxList.add(eirsaliyeCheckedBox);
        sistemTurCheckBoxList.add(esmmCheckedBox);
        sistemTurCheckBoxList.add(emmCheckedBox);

    }

    /**
     * Wraps the message in a read-only, word-wrapped text area inside a 500x200 scroll pane, so
     * long service error texts stay readable; the dialog is modal and blocks until closed.
     */
    public void ShowMessage(String Title, String Message, int level){

        JTextArea textArea = new JTextArea(Message);
        textArea.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(textArea);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        scrollPane.setPreferredSize(new Dimension(500,200));

        JOptionPane.showMessageDialog(getContentPane(),scrollPane,Title,level);
    }

    // Builds the form components and layout.
    private void $$$setupUI$$$() {
        JPanel rootPanel;
        rootPanel = new JPanel();
        rootPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1 = new JPanel();
        // Main grid of 6 rows by 4 columns: certificate row 1, PIN row 2, operator row 3, and the
        // option panel in row 4, column 1.
        panel1.setLayout(new GridLayoutManager(6, 4, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.putClientProperty("html.disable", Boolean.FALSE);
        rootPanel.add(panel1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        sertifikaComboBox = new JComboBox();
        final DefaultComboBoxModel defaultComboBoxModel1 = new DefaultComboBoxModel();
        sertifikaComboBox.setModel(defaultComboBoxModel1);
        panel1.add(sertifikaComboBox, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        final JLabel label1 = new JLabel();
        label1.setText("Sertifika Seçiniz:");
        panel1.add(label1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel2 = new JPanel();
        // Option panel of 7 rows by 3 columns: sector boxes and type boxes in row 0, operation in
        // row 1, labels in rows 2 and 3, save and sign in row 4, status label in row 6.
        panel2.setLayout(new GridLayoutManager(7, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel2, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, new Dimension(956, 201), null, 4));
        statusLabel = new JLabel();
        statusLabel.setText("");
        panel2.add(statusLabel, new GridConstraints(6, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        imzalaButton = new JButton();
        imzalaButton.setText("Imzala");
        panel2.add(imzalaButton, new GridConstraints(4, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        postaKutusuTextfiled = new JTextField();
        panel2.add(postaKutusuTextfiled, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        gondericiKutusuTextField = new JTextField();
        panel2.add(gondericiKutusuTextField, new GridConstraints(3, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        postaKutusuEtiketiCheckBox = new JCheckBox();
        postaKutusuEtiketiCheckBox.setText("Posta Kutusu Etiketi");
        panel2.add(postaKutusuEtiketiCheckBox, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        gondericiBirimEtiketiCheckBox = new JCheckBox();
        gondericiBirimEtiketiCheckBox.setText("Gönderici Birim Etiketi");
        panel2.add(gondericiBirimEtiketiCheckBox, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        dosyaKaydetCheckBox = new JCheckBox();
        dosyaKaydetCheckBox.setText("Dosya Kaydet");
        panel2.add(dosyaKaydetCheckBox, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        // Placed in the layout here but hidden by the constructor.
        sozlesmeImzalaButton = new JButton();
        sozlesmeImzalaButton.setText("Sözleşme Imzala");
        panel2.add(sozlesmeImzalaButton, new GridConstraints(5, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(120, 32), null));
        ozelSirketCheckedBox = new JCheckBox();
        ozelSirketCheckedBox.setText("Özel Şirket");
        panel2.add(ozelSirketCheckedBox, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        kamuCheckedBox = new JCheckBox();
        kamuCheckedBox.setText("Kamu");
        panel2.add(kamuCheckedBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel3 = new JPanel();
        // Holds the five system-type checkboxes, whose texts must equal the case labels in
        // getHizmetTur.
        panel3.setLayout(new GridLayoutManager(1, 7, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel2.add(panel3, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        efaturaCheckedBox = new JCheckBox();
        efaturaCheckedBox.setText("E-Fatura");
        panel3.add(efaturaCheckedBox, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        earsivCheckedBox = new JCheckBox();
        earsivCheckedBox.setText("E-Arşiv");
        panel3.add(earsivCheckedBox, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        eirsaliyeCheckedBox = new JCheckBox();
        eirsaliyeCheckedBox.setText("E-İrsaliye");
        panel3.add(eirsaliyeCheckedBox, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        esmmCheckedBox = new JCheckBox();
        esmmCheckedBox.setText("E-Serbest Meslek");
        panel3.add(esmmCheckedBox, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        emmCheckedBox = new JCheckBox();
        emmCheckedBox.setText("E-Müstahsil");
        panel3.add(emmCheckedBox, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        yapilacakLabel = new JLabel();
        yapilacakLabel.setText("Yapılacak İşlem:");
        panel2.add(yapilacakLabel, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        yapilacakComboBox = new JComboBox();
        panel2.add(yapilacakComboBox, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel4 = new JPanel();
        panel4.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel4, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final Spacer spacer1 = new Spacer();
        panel4.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        pinTextField = new JTextField();
        panel1.add(pinTextField, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        final JLabel label2 = new JLabel();
        label2.setText("Sertifika PIN:");
        label2.setVerticalAlignment(SwingConstants.CENTER);
        panel1.add(label2, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel5 = new JPanel();
        panel5.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        // Empty panel spanning rows 1 to 4 of the last column, taking up the space to the right of
        // the inputs.
        panel1.add(panel5, new GridConstraints(1, 3, 4, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        yenileButton = new JButton();
        yenileButton.setText("Yenile");
        // The reload button sits beside the certificate combo in row 1.
        panel1.add(yenileButton, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label3 = new JLabel();
        label3.setText("");
        panel1.add(label3, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label4 = new JLabel();
        label4.setText("İşlemi Yapan:");
        label4.setVerticalAlignment(SwingConstants.CENTER);
        panel1.add(label4, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        islemiYapanTextField = new JTextField();
        panel1.add(islemiYapanTextField, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
    }
}
