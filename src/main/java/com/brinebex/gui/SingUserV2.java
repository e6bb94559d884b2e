package com.brinebex.gui;

import com.brinebex.OS.Models.OperatingSystemModel;
import com.brinebex.gui.components.ComboBoxModel;
import com.brinebex.gui.components.SistemTur;
import com.brinebex.helper.AESUtil;
import com.brinebex.helper.Helper;
import com.brinebex.helper.ImzaHelper;
import com.brinebex.services.models.ApiResponse;
import com.brinebex.services.models.CreateSignatureResponse;
import com.brinebex.services.models.EfaturaKurulumDataModel;
import com.brinebex.services.models.EfaturaKurulumModel;
import com.brinebex.services.models.EfaturaSozlesmeDataModel;
import com.brinebex.services.models.RequestHeader;
import com.brinebex.services.models.TimeStampResponse;
import com.brinebex.services.models.tblFirmaGibEtiketList;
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
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.plaf.FontUIResource;
import javax.swing.text.StyleContext;

import kong.unirest.HttpResponse;
import kong.unirest.Unirest;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tr.gov.tubitak.uekae.esya.api.common.util.StringUtil;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;

public class SingUserV2 extends JFrame
{
    private JCheckBox earsivCheckedBox;
    private JLabel lblIslemAdimlari;
    private JPanel panel1;
    private JComboBox sertifikaComboBox;
    private JButton imzalaButton;
    private JTextField pinTextField;
    private JButton yenileButton;
    private JTextField islemiYapanTextField;
    private JCheckBox efaturaCheckedBox;
    private JCheckBox eirsaliyeCheckedBox;
    private JCheckBox esmmCheckedBox;
    private JCheckBox emmCheckedBox;
    private JCheckBox cbSozlesmeImzalaniyor;
    private JCheckBox cbSozlesmeKaydediliyor;
    private JCheckBox cbEtiketImzalaniyor;
    private JCheckBox cbIslemlerTamamlandi;
    private JLabel statusLabel1;
    private JCheckBox eadisyonCheckedBox;
    private JLabel lblVersion;
    private JCheckBox cbMukellefKontroluYapiliyor;
    private JProgressBar progressBar1;
    private JLabel sertifikaUyariLabel;
    private boolean isDosyaKaydet;
    private UserAccount userAccount;
    private ClientUser clientUser;
    private EUserService eUserService;
    private IEUserService ieUserService;
    private XadesFatura xadesFatura;
    private List<Sertifika> sertifikas;
    private final List<SistemTur> sistemTurList;
    private final  String kurulumGuid;
    private final  String API_PASSWORD;
    private final  String BrineBex_URL;
    private final String V2_KEY;
    private final String V2_MAIN_URL;
    private final boolean isSendServiceLog;
    private static String versiyon="1.3.3";
    private static int clickCount = 0;
    private static int clickCountImzala = 0;
    private boolean isAciliyor;
    private String messageComplete;
    private static Set<String> signedCombinations = new HashSet<>();
    private static final Logger logger = Logger.getLogger(SingUserV2.class.getName());
    public SingUserV2()
    {
        $$$setupUI$$$();
        sertifikas = new ArrayList<>();
        sistemTurList = new ArrayList<>();
        kurulumGuid ="KURULUM_GUID_PLACEHOLDER";
        API_PASSWORD="API_PASSWORD_PLACEHOLDER";
        BrineBex_URL=System.getProperty("brinebex.url", "https://test.acme.example");
        V2_KEY ="V2_KEY_PLACEHOLDER";
        V2_MAIN_URL = System.getProperty("brinebex.v2.url", "https://gibtest.acme.example/kullanici/api");
        isSendServiceLog = true;
        isAciliyor = false;
        lblVersion.setText("Version : " + versiyon);
        progressBar1.setVisible(false);
        progressBar1.setIndeterminate(false);
        yenileButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                clickCount++;
                if (clickCount > 3)
                {
                    yenileButton.setEnabled(false);
                    statusLabel1.setText("Sertifika ve Etiket Bilgilerini Getir butonuna daha fazla tıklayamazsınız.");
                    String messageYenileBtnMaxClick = " En fazla üç kere Sertifika ve Etiket Bilgilerini Getir butonuna tıklayabilirsiniz. \n Bir sorun olduğunu düşünüyorsanız lütfen bizimle iletişime geçiniz.";
                    Helper.InfoMessageStyle("UYARI", messageYenileBtnMaxClick, JOptionPane.INFORMATION_MESSAGE);
                    System.exit(0);
                }
            }
        });
        imzalaButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                clickCountImzala++;
                if (clickCountImzala > 3)
                {
                    imzalaButton.setEnabled(false);
                    statusLabel1.setText("İmzala butonuna daha fazla tıklayamazsınız!");
                    String messageYenileBtnMaxClick = " En fazla üç kere İmzala butonuna tıklayabilirsiniz. \n Bir sorun olduğunu düşünüyorsanız lütfen bizimle iletişime geçiniz.";
                    Helper.InfoMessageStyle("UYARI", messageYenileBtnMaxClick, JOptionPane.INFORMATION_MESSAGE);
                    System.exit(0);
                }
            }
        });
        try {
                //Icon image settings
            String imagePath = "src/com/brinebex/gui/brinebexIcon.jpg";
            setIconImage(new ImageIcon(imagePath).getImage());

            setTitle("Acme e-Belge İmzalama Aracına Hoşgeldiniz");
            WindowOpeningPosition(800,450);

            statusLabel1.setText("e-İmzanızı cihaza takıp 'Sertifika ve Etiket Bilgilerini Getir' butonuna tıklayarak işlemlerinize başlayabilirsiniz.");

            this.isDosyaKaydet = true;
            System.setProperty("file.encoding", "UTF-8");
            userAccount = new UserAccount();
            var operatingSystemModel = new OperatingSystemModel();
            System.out.println(operatingSystemModel);

            setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            setContentPane(panel1);
            xadesFatura = new XadesFatura();
            initiliazer();
            setPreferredSize(new Dimension(800, 450));
            pack();
            setVisible(true);
            CheckBoxesVisible(true);
            CheckBoxIsCheckable(false);
            CheckBoxIsSelected(false);
            GetSelectedComboBox();

        }catch (Exception exx)
        {
            System.err.println(exx.getMessage());
            String messageHataConstructer = exx.getMessage();
            Helper.InfoMessageStyle("HATA-Constructer", messageHataConstructer, JOptionPane.QUESTION_MESSAGE);
            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
        }
    }
    private void WindowOpeningPosition(int windowWidth, int windowHeight)
    {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int screenWidth = screenSize.width;
        int screenHeight = screenSize.height;
        int x = (screenWidth - windowWidth) / 2;
        int y = (screenHeight - windowHeight) / 2;
        setLocation(x, y);
    }
    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(SingUserV2::new);
        UnirestConfig.initialize();

    }

    private void initiliazer()
    {
        onInitiliazeSetEnable(false);
        init();
        YenileButton();
        ImzalaButton();
        CheckBoxesIslemAdimlariEnableAndSelected();
    }
    public void CheckBoxesVisible(boolean isVisible)
    {
        efaturaCheckedBox.setVisible(isVisible);
        eirsaliyeCheckedBox.setVisible(isVisible);
        esmmCheckedBox.setVisible(isVisible);
        emmCheckedBox.setVisible(isVisible);
        eadisyonCheckedBox.setVisible(isVisible);
    }
    public void CheckBoxIsCheckable(boolean isCheckable)
    {
         efaturaCheckedBox.setEnabled(isCheckable);
         eirsaliyeCheckedBox.setEnabled(isCheckable);
         esmmCheckedBox.setEnabled(isCheckable);
         emmCheckedBox.setEnabled(isCheckable);
         eadisyonCheckedBox.setEnabled(isCheckable);
    }
    public void CheckBoxesIslemAdimlariEnableAndSelected(){
        cbSozlesmeImzalaniyor.setEnabled(false);
        cbSozlesmeImzalaniyor.setSelected(false);
        cbSozlesmeKaydediliyor.setEnabled(false);
        cbSozlesmeKaydediliyor.setSelected(false);
        cbEtiketImzalaniyor.setEnabled(false);
        cbEtiketImzalaniyor.setSelected(false);
        cbIslemlerTamamlandi.setEnabled(false);
        cbIslemlerTamamlandi.setSelected(false);
        cbMukellefKontroluYapiliyor.setEnabled(false);
        cbMukellefKontroluYapiliyor.setSelected(false);
    }

    private void init()
    {
        try
        {
            initEUserService();
            initIEUserService();
            initClientUser();
            SistemTurDoldur();
            this.isDosyaKaydet=true;
        }
        catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
        }
    }

    private void SistemTurDoldur(){
        try
        {
            sistemTurList.clear();
        }
        catch (Exception exx)
        {
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
        }
        sistemTurList.add(new SistemTur(0,1,"1.E-Fatura (Kamu)"));
        sistemTurList.add(new SistemTur(1,2,"2.E-Fatura (Özel Sektör)"));
        sistemTurList.add(new SistemTur(2,11,"11.Fatura Saklama (Kamu)"));
        sistemTurList.add(new SistemTur(3,12,"12.Fatura Saklama (Özel Sektör)"));
        sistemTurList.add(new SistemTur(4,21,"21.E-Arşiv Fatura (Kamu)"));
        sistemTurList.add(new SistemTur(5,22,"22.E-Arşiv Fatura (Özel Sektör)"));
        sistemTurList.add(new SistemTur(6,31,"31.E-Arşiv Arşiv (Kamu)"));
        sistemTurList.add(new SistemTur(7,32,"32.E-Arşiv Arşiv (Özel Sektör)"));
        sistemTurList.add(new SistemTur(8,41,"41.E-Bilet (Kamu)"));
        sistemTurList.add(new SistemTur(9,42,"42.E-Bilet (Özel Sektör)"));
        sistemTurList.add(new SistemTur(10,51,"51.E-İrsaliye (Kamu)"));
        sistemTurList.add(new SistemTur(11,52,"52.E-İrsaliye (Özel Sektör)"));
        sistemTurList.add(new SistemTur(12,61,"61.E-İrsaliye Arşiv (Kamu)"));
        sistemTurList.add(new SistemTur(13,62,"62.E-İrsaliye Arşiv (Özel Sektör)"));
        sistemTurList.add(new SistemTur(14,71,"71.E-Serbest Meslek (Kamu)"));
        sistemTurList.add(new SistemTur(15,72,"72.E-Serbest Meslek (Özel Sektör)"));
        sistemTurList.add(new SistemTur(16,81,"81.E-Müstahsil (Kamu)"));
        sistemTurList.add(new SistemTur(17,82,"82.E-Müstahsil (Özel Sektör)"));
        sistemTurList.add(new SistemTur(18,91,"91.E-Serbest Meslek Arşiv (Kamu)"));
        sistemTurList.add(new SistemTur(19,92,"92.E-Serbest Meslek Arşiv (Özel Sektör)"));
        sistemTurList.add(new SistemTur(20,101,"101.E-Müstahsil Arşiv (Kamu)"));
        sistemTurList.add(new SistemTur(21,102,"102.E-Müstahsil Arşiv (Özel Sektör)"));
        sistemTurList.add(new SistemTur(22,111,"111.E-Mali Rapor(Eski Nesil Cihaz) (Kamu)"));
        sistemTurList.add(new SistemTur(23,112,"112.E-Mali Rapor(Eski Nesil Cihaz) (Özel Sektör)"));
        sistemTurList.add(new SistemTur(24,121,"121.E-Mali Rapor(Yeni Nesil Cihaz) (Kamu)"));
        sistemTurList.add(new SistemTur(25,122,"122.E-Mali Rapor(Yeni Nesil Cihaz) (Özel Sektör)"));
        sistemTurList.add(new SistemTur(26,151,"151.E-Adisyon (Özel Sektör)"));
        sistemTurList.add(new SistemTur(27,152,"152.E-Adisyon (Özel Sektör)"));
    }

    private void onInitiliazeSetEnable(boolean status)
    {
        imzalaButton.setEnabled(status);
        pinTextField.setEditable(status);
        islemiYapanTextField.setEditable(status);
    }

    private void initIEUserService()
    {
        try
        {
            this.ieUserService = eUserService.getBasic();
        }
        catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            String messageServiceConnectionError = " En fazla üç kere Sertifika ve Etiket Bilgilerini Getir butonuna tıklayabilirsiniz. ";
            Helper.InfoMessageStyle("HATA", messageServiceConnectionError, JOptionPane.QUESTION_MESSAGE);
            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
        }
    }

    private void initClientUser()
    {
        clientUser = new ClientUser();
        clientUser.setCatalog(new ObjectFactory().createClientUserCatalog("EFATURATEST"));
        clientUser.setIsyeri(new ObjectFactory().createClientUserIsyeri("Merkez"));
        clientUser.setUserName(new ObjectFactory().createClientUserUserName("USERNAME_PLACEHOLDER"));
        clientUser.setPassWord(new ObjectFactory().createClientUserPassWord("PASSWORD_PLACEHOLDER"));
    }

    private void initEUserService()
    {
        try
        {
            eUserService = new EUserService();
        }
        catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            String messageServiceConnectionError = "Servis ile iletişim kurulamadı!";
            Helper.InfoMessageStyle("HATA", messageServiceConnectionError, JOptionPane.QUESTION_MESSAGE);
            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
        }
    }

    private void CheckSertifikaList() throws Exception {
        if (sertifikas.size() == 0)
            throw new Exception("Lütfen sertifika seçiniz!");
    }
    private void CheckIsNull() throws Exception {
        if (StringUtil.isNullorEmpty(pinTextField.getText()))
            throw new Exception("PIN BOŞ OLAMAZ!");
    }
    private boolean IslmeYapanKarakterKontrolu(){
        var text = islemiYapanTextField.getText();
        if (!StringUtil.isNullorEmpty(text)){

            if (containsPunctuation(islemiYapanTextField.getText()))
            {
                var messagePunctuationControl = "İşlemi yapan bilgisi noktalama işareti içermemelidir!";
                Helper.InfoMessageStyle("HATA", messagePunctuationControl, JOptionPane.QUESTION_MESSAGE);
                return false;
            }
        }
        return true;
    }
    private boolean containsPunctuation(String text) {

        // Noktalama işaretlerini içeren karakter listesi
        String punctuations = "!\"#$%&'()+,-./:;<=>?@[\\]^_`{|}~";

        for (char c : text.toCharArray()) {
            if (punctuations.indexOf(c) != -1) {
                return true;
            }
        }

        return false;
    }

    public void SozlesmeImzala() throws Exception {
            CheckSertifikaList();
            CheckIsNull();

            Sertifika sert = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            sert.setPIN(pinTextField.getText());
            if (!SozlesmeImzlama(sert,isDosyaKaydet))
            {
                var messageContractSign="PDF sözleşmeniz imzalanamadı!";
                Helper.InfoMessageStyle("HATA", messageContractSign, JOptionPane.QUESTION_MESSAGE);
            }
    }
    public boolean SozlesmeImzlama(Sertifika sertifika,boolean isDosyaKaydet) throws Exception {

        var fileName = "Acme_Sozlesme.pdf";
            var efaturaSozlesmeDataModel = SozlesmeGetir(sertifika.getKN());
            if (efaturaSozlesmeDataModel!=null)
            {
                statusLabel1.setText("İşlem : Sözleşme getirildi ve imzalanıyor...");
                TimeStampResponse timeStampResponse = GetTimeStamp();

                PAdESContext context = xadesFatura.createPAdESContext(timeStampResponse.getUrl(), timeStampResponse.getUserId(), timeStampResponse.getPassword());
                try {

                    efaturaSozlesmeDataModel.setSozlesmeData(xadesFatura.PDFSign(efaturaSozlesmeDataModel.SozlesmeData, sertifika, context, true));
                    context = xadesFatura.createPAdESContext("fdsfs", "fsdf", "fsdfs");

                    if (isDosyaKaydet)
                    {
                        ImzaHelper.writeFile(ImzaHelper.GetResourcePath()+"/resources",efaturaSozlesmeDataModel.SozlesmeData,fileName);
                        Desktop.getDesktop().open(new File(ImzaHelper.GetResourcePath()+"/resources"));
                    }
                    UpdateContractByVergiNo(sertifika.getKN(),efaturaSozlesmeDataModel.SozlesmeData,false);
                    statusLabel1.setText("Sözleşme İmzalandı.");
                    cbSozlesmeImzalaniyor.setSelected(true);
                    cbSozlesmeImzalaniyor.setText(DateTimeNowSetForSteps()+" Acme entegratör sözleşmesi imzalandı.");
                    cbSozlesmeKaydediliyor.setSelected(true);
                    String resourcePath = ImzaHelper.GetResourcePath();
                    String filePath = resourcePath+"/resources/Acme_Sozlesme.pdf";
                    System.out.println("Sozlesme dosya yolu : "+filePath);
                    cbSozlesmeKaydediliyor.setText(DateTimeNowSetForSteps()+" İmzalı sözleşme bilgisayarınıza kaydedildi.");

                    this.messageComplete ="<html><body>İmzalama işlemleri başarıyla tamamlanmıştır. Acme Entegratör Kullanıcı Sözleşmenizin imzalı<br>hali bilgisayarınızda <b>'"+filePath+"'</b><br>konumuna Acme_Sozlesme.pdf ismi ile kaydedilmiştir. Dokümanlar, Gelir İdaresi Başkanlığı'na<br>iletilmek için servise gönderilmiştir. Yaklaşık 4-6 saat sonra hizmetleriniz aktif hale gelecektir.</body></html>";
                    return true;
                }
                catch (Exception exx) {
                    UpdateContractByVergiNo(sertifika.getKN(),efaturaSozlesmeDataModel.SozlesmeData,true);
                    this.messageComplete =" İmzalama işlemleri başarıyla tamamlanmıştır. Fakat Acme Entegratör Kullanıcı \n Sözleşmeniz imzalanamamış ve bilgisayarınıza kaydedilememiştir! \n Dokümanlar Gelir İdaresi Başkanlığı'na iletilmek için servise \n gönderilmiştir. Yaklaşık 4-6 saat sonra hizmetleriniz aktif hale gelecektir.";
                    statusLabel1.setText("Sözleşme imzalanamadı !!!");
                    cbSozlesmeImzalaniyor.setSelected(false);
                    cbSozlesmeImzalaniyor.setText(DateTimeNowSetForSteps()+" Acme entegratör sözleşmesi imzalanamadı!");
                    cbSozlesmeKaydediliyor.setSelected(false);
                    cbSozlesmeKaydediliyor.setText(DateTimeNowSetForSteps()+" İmzalı sözleşme bilgisayarınıza kaydedilemedi!");
                    Helper.EmailBodyForUserSign(sertifika,exx);
                    String hataMesaji = exx.getMessage();
                    // Hatalı veya kilitli PIN durumunda hata yukarı iletilir
                    if (!Objects.equals(hataMesaji, "Hatalı PIN.") && !Objects.equals(hataMesaji, "PIN kilitli.")) {
                        return false;
                    }
                    throw new Exception(exx);
                }
            }

            throw new Exception("Sözleşmeye ait herhangi bir bilgi bulunamadı!");
    }

    public int MukellefKontrol(Sertifika sert) throws Exception {

        var vkntckn = sert.KN;
        String baseUrl = System.getProperty("gib.ebelgebasvuru.url", "https://ebelgebasvuru.gib.gov.tr/api/v1/efaturabasvuru/basvuruSorgula");

        // HTTP bağlantısını aç
        URL obj = new URL(baseUrl);
        HttpURLConnection con = (HttpURLConnection) obj.openConnection();

        // POST isteği için ayarlar
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-Type", "application/json");
        con.setRequestProperty("Accept", "application/json, text/plain, */*");
        con.setRequestProperty("Accept-Encoding", "gzip, deflate, br, zstd");
        con.setRequestProperty("Accept-Language", "tr-TR,tr;q=0.9,en-US;q=0.8,en;q=0.7");
        con.setRequestProperty("Connection", "keep-alive");
        con.setRequestProperty("Host", "ebelgebasvuru.gib.gov.tr");
        con.setRequestProperty("Origin", "https://ebelgebasvuru.gib.gov.tr");
        var jsonBody = "{\"vknTckn\":\""+vkntckn+"\"}";

        // JSON verisini göndermek için POST isteği
        con.setDoOutput(true);
        try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
                wr.writeBytes(jsonBody);
                wr.flush();
        }

        // Yanıt kodunu al
        int responseCode = con.getResponseCode();
        System.out.println("HTTP Yanıt Kodu: " + responseCode);

        // Yanıtı al
        BufferedReader in;
        if (responseCode >= 200 && responseCode < 300) { // Başarılı durum
            in = new BufferedReader(new InputStreamReader(con.getInputStream()));
        } else { // Hata durumu (örneğin, 400 veya 500 series)
            in = new BufferedReader(new InputStreamReader(con.getErrorStream()));
        }

        StringBuilder response = new StringBuilder();
        String inputLine;
        try (in) {
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
        }

        // Yanıtı yazdır
        System.out.println("Yanıt: " + response);

        var jsonString = response.toString();
        // Ana JSON'u parse et
        JSONObject mainJson = new JSONObject(jsonString);

        // Result'ı JSON olarak parse et
        String resultString = mainJson.getString("result");
        JSONObject resultJson = new JSONObject(resultString);
        int statusValue=4;
        boolean isSuccess=false;
        if(responseCode < 200 || responseCode >= 300){
             statusValue = 7;
             isSuccess=true;
        }
        else {
            try
            {
                // Değerleri çıkar
                statusValue = resultJson.getInt("STATUS");
                isSuccess = resultJson.getBoolean("SUCCESS");
            }
            catch (Exception e) {

            }
        }



        System.out.println("Durum: " + statusValue);
        System.out.println("Basarili mi: " + isSuccess);
        System.out.println(statusValue);
        System.out.println(isSuccess);

        if (isSuccess && (statusValue == 4 || statusValue == 5)) {
            System.out.println("Basvuru yapilmis ve kullanici aktif.");
            cbMukellefKontroluYapiliyor.setSelected(true);
            cbMukellefKontroluYapiliyor.setText(DateTimeNowSetForSteps() + " GİB e-Fatura mükellef kontrolü yapıldı.");
            return 0;
        } else if (statusValue == 2) {
            System.out.println("Basvuru yapilmamis!");
            //Show message
            cbMukellefKontroluYapiliyor.setSelected(true);
            cbMukellefKontroluYapiliyor.setText(DateTimeNowSetForSteps() + " GİB e-Fatura mükellef kontrolü yapıldı.");
            statusLabel1.setText("GİB e-Fatura başvurunuz bulunmamakta!");
            Color backgroundColor = new Color(220, 220, 220); // Daha hafif bir gri tonu
            var messageBasvuruBilgi = "<html><body><p><b>*** Acme Entegratörü aracılığı ile e-Fatura, e-İrsaliye vb. e-Belge etiketlerinizin <br>oluşturulabilmesi ve imzalanabilmesi için öncelikle GİB portal üzerinden e-Fatura <br>Başvurunuzun yapılmış olması zorunludur.</b></p>" +
                    "<p><b>*** GİB e-Fatura Başvurunuzu <a href=\"https://ebelgebasvuru.gib.gov.tr/e-fatura\">buradan</a> yapınız.</b></p>" +
                    "<p><b>*** Aşağıdaki videolar süreci ilerletmenize yardımcı olacaktır : </b></p>" +
                    "<p><b><a href=\"https://www.youtube.com/watch?v=cavVhkmh59o\">GİB, e-Fatura Başvurusu ve Kurulumu Nasıl Yapılır?</a></b></p>" +
                    "<p><b><a href=\"https://www.youtube.com/watch?v=mFC90HM30Ew\">e İmza Kart Tanımlama Nasıl Yapılır?</a></b></p>" +
                    "<p><b>*** GİB e-Fatura Başvuru işleminizi tamamladığınızda, <br>“Acme e-Belge İmzalama Aracı” üzerinden “Acme e-Belge İmzalama” <br>işlemlerinizi tamamlayabilirsiniz.</b></p></body></html>";

            // JEditorPane'e HTML metnini yükle
            JEditorPane editorPane = new JEditorPane();
            editorPane.setContentType("text/html");
            editorPane.setText(messageBasvuruBilgi);
            editorPane.setEditable(false); // Düzenlenemez yapın
            editorPane.setBackground(backgroundColor); // Arka plan rengini ayarlayın

            // Hyperlink olayını ele alın
            editorPane.addHyperlinkListener(new HyperlinkListener() {
                public void hyperlinkUpdate(HyperlinkEvent e) {
                    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                        try {
                            Desktop.getDesktop().browse(e.getURL().toURI());
                        } catch (Exception ex) {
                            logger.log(Level.SEVERE, "Bir hata oluştu:", ex);
                            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
                            Helper.EmailBodyForUserSign(sertifika,ex);
                        }
                    }
                }
            });

            // JOptionPane içinde JEditorPane'i içeren bir kaydırma paneli oluştur
            UIManager.put("OptionPane.background", backgroundColor);
            UIManager.put("Panel.background", backgroundColor);
            UIManager.put("OptionPane.okButtonText", "Tamam");

            JScrollPane scrollPane = new JScrollPane(editorPane);
            scrollPane.setBorder(null);

            // JOptionPane içinde göster
            JOptionPane.showMessageDialog(
                    null,
                    scrollPane,
                    "GİB e-Fatura Başvurunuz Bulunmuyor!", // Başlık
                    JOptionPane.INFORMATION_MESSAGE    // Mesaj türü
            );

            var messageBasvuruDevam = " *** GİB e-Fatura başvurunuz henüz GİB sisteminde görünmüyor. \n\n GİB portal üzerinden e-Fatura başvurunuzu yaptıysanız lütfen bu uyarıyı\n dikkate almayınız ve “Onaylıyorum” butonuna tıklayarak imzalama işlemlerine \ndevam ediniz. \n\n GİB e-Fatura başvurunuz yapılmadıysa Acme Entegratörü ile yapılan \n e-Belge (e-Fatura, e-İrsaliye vb.) imzalama işlemlerinin geçersiz olacağını \n ve imzaların GİB tarafından onay almayacağını hatırlatmak isteriz. \n Bu nedenle GİB e-Fatura başvurunuzun yapılmış olması son derece önemlidir! \n\n *** İmzalama işlemlerine devam edilmesini onaylıyorsanız “Onaylıyorum” butonuna tıklayınız. \n *** Eğer daha sonra imzalama işlemine devam edeceksiniz “Kapat” butonuna tıklayarak \n süreci sonlandırabilirsiniz. \n\n";

            // Butonlar için seçenekler
            Object[] options = {"Onaylıyorum", "Kapat"};

            // JOptionPane ile onay kutusunu göster
            int userResponse = JOptionPane.showOptionDialog(
                    null,
                    messageBasvuruDevam,
                    "Acme e-Belge imzalama işlemine devam edilsin mi?",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    options,        // Butonlar
                    options[0]      // Varsayılan buton
            );
            return userResponse;
        } else {
            var messageConnectionError = "GİB Servisi ile iletişim kurulamadı. Ancak işleminiz devam edecektir.";
            Helper.InfoMessageStyle("BİLGİLENDİRME", messageConnectionError, JOptionPane.QUESTION_MESSAGE);
            imzalaButton.setEnabled(false);
            throw new Exception("GİB Servisi ile iletişim kurulamadı. Ancak işleminiz devam edecektir.");
           }
    }

    public void ImzalaButton(){
            imzalaButton.addActionListener(e -> {
                try {
                    var sert = sertifikas.get(sertifikaComboBox.getSelectedIndex());

                    int resultBasvuruOnaylama = -1;
                    try {
                        resultBasvuruOnaylama = MukellefKontrol(sert);
                        if (resultBasvuruOnaylama == -100)
                        return;
                    }
                    catch (Exception exx)
                    {
                        resultBasvuruOnaylama=0;
                    }


                    if (resultBasvuruOnaylama == 0) {
                        ImzalaButtonIslemler(sert);
                    } else {
                        imzalaButton.setEnabled(false);
                        statusLabel1.setText("İşlem reddedildi!");
                        System.exit(0);
                        return;
                    }
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "Bir hata oluştu:", ex);
                    Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
                    Helper.EmailBodyForUserSign(sertifika,ex);
                }
            });
        }

    public void ImzalaButtonIslemler(Sertifika sert) {
        progressBar1.setVisible(true);
        progressBar1.setIndeterminate(true);
        SwingWorker<Void, String> worker = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() {
                try {
                    // İşlem adımlarını güncelle
                    publish(DateTimeNowSetForSteps() + " GİB e-Fatura başvuru kontrolü yapıldı.");
                    cbMukellefKontroluYapiliyor.setSelected(true);

                    var efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "ACILIYOR");
                    if (!efaturaKurulumDataModel.Result) {
                        efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "KAPANIYOR");
                        if (!efaturaKurulumDataModel.Result) {
                            publish("Tanımlı etiket bulunamadı!");
                            onInitiliazeSetEnable(false);
                            return null;
                        }
                    }

                    if (IslmeYapanKarakterKontrolu()) {
                        var hizmetler = ConfirmationInfoMessage(efaturaKurulumDataModel);
                        var message = hizmetler + " dokümanları için imzalama işlemi yapılacaktır.\nOnaylıyor musunuz?";
                        int resultOnaylama = JOptionPane.showConfirmDialog(null, message, "Doğrulama", JOptionPane.YES_NO_OPTION);

                        if (resultOnaylama == JOptionPane.YES_OPTION) { // Kullanıcı onayladı
                            //Sertifika Listesi Kontrol
                            CheckSertifikaList();
                            //Pin Kontrol
                            CheckIsNull();

                            var etiketList = efaturaKurulumDataModel.getResultData();
                            String etiket = etiketList.stream().findFirst().get().getEtiket();
                            String sistemTuru = etiketList.stream().findFirst().get().getSystemType();
                            var isV2 = KullaniciAcmaKapamaIslemiV2denMiYapilacak(sert.getKN(), etiket, sistemTuru);

                            publish("Karttaki sertifika bilgisi alındı.");

                            efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "ACILIYOR");
                            if (!efaturaKurulumDataModel.Result) {
                                statusLabel1.setText(efaturaKurulumDataModel.getMessage());
                                efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "KAPANIYOR");
                                if (!efaturaKurulumDataModel.Result) {
                                    statusLabel1.setText(efaturaKurulumDataModel.getMessage());
                                    throw new Exception(efaturaKurulumDataModel.getMessage());
                                }
                            }

                            sert.PIN = pinTextField.getText();
                            var result = efaturaKurulumDataModel.getResultData().stream().filter(model -> model.getDurum().equalsIgnoreCase("ACILIYOR")).findFirst();
                            if (result.isPresent()) {
                                publish("İşlem : Sözleşme imzaya hazırlanıyor...");
                                if (isAciliyor) {
                                    SozlesmeImzlama(sert, true);
                                }
                            }
                            publish("Mükellefe ait etiketler getirildi.");

                            boolean allSuccessful = true; // Başarı durumunu takip etmek için bir bayrak ekliyoruz

                            for (var item : efaturaKurulumDataModel.getResultData()) {

                                boolean sonuc = ImzaHazirla(item, sert, isV2.Result);
                                if (!sonuc) {
                                    allSuccessful = false;
                                    break;
                                }
                            }

                            efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "HATA_ACILAMADI");
                            if (!efaturaKurulumDataModel.Result) {
                                efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "HATA_KAPANAMADI");
                                if (!efaturaKurulumDataModel.Result) {
                                    statusLabel1.setText("İmzalanamayan etiket kontrolü tamamlandı.");
                                }
                            }

                            for (var item : efaturaKurulumDataModel.getResultData()) {

                                boolean sonuc = ImzaHazirla(item, sert, isV2.Result);
                                if (!sonuc) {
                                    allSuccessful = false;
                                    break;
                                }
                            }

                            if (allSuccessful) {
                                cbIslemlerTamamlandi.setSelected(true);
                                cbIslemlerTamamlandi.setText(DateTimeNowSetForSteps() + " İmzalama işlemleri tamamlandı!");
                                if (messageComplete == null || messageComplete.isEmpty()) {
                                    messageComplete = " İmzalama işlemleri başarıyla tamamlanmıştır.";
                                }
                                int resultCompleted = InfoMessageStyleCompleted("İŞLEMLER BAŞARIYLA TAMAMLANDI", messageComplete, JOptionPane.INFORMATION_MESSAGE);
                                if (resultCompleted == 1) {
                                    openPDF();
                                }

                                imzalaButton.setEnabled(false);
                                statusLabel1.setText("İşlemler başarıyla tamamlanmıştır.");
                                int durum = isAciliyor ? 21 : 22;

                                String body = "{\r\n" +
                                        "    \"key\":\"" + AESUtil.AES_encrypt(kurulumGuid, API_PASSWORD) + "\",\r\n" +
                                        "    \"vkn\":\"" + sert.KN + "\", \r\n" +
                                        "    \"durum\":\"" + durum + "\"" +
                                        "}";

                                Unirest.post(BrineBex_URL + "/api/efaturakurulum/KurulumSonrasiBasvuruDurumGuncelle")
                                        .header("Content-Type", "application/json")
                                        .body(body)
                                        .asString();
                            } else {
                                cbIslemlerTamamlandi.setSelected(false);
                                cbIslemlerTamamlandi.setText(DateTimeNowSetForSteps() + " İmzalama işlemleri tamalanamadı!");
                                var messageError = "İmzalama işleminde sorun oluştu, lütfen daha sonra tekrar deneyiniz.";
                                Helper.InfoMessageStyle("İŞLEM TAMAMLANAMADI!", messageError, JOptionPane.WARNING_MESSAGE);
                                imzalaButton.setEnabled(false);
                                statusLabel1.setText("İmzalama işlemi yapılamadı!");
                            }
                        } else {
                            var messageCancelSign = " İmzalama yapılacak hizmet dokümanları \n (e-Fatura, e-Arşiv, e-İrsaliye, e-MM, e-SMM, e-Adisyon) \n konusunda hatalı seçim yaptığınızı düşünüyorsanız lütfen\n teknik ekibimiz ile iletişime geçiniz.";
                            Helper.InfoMessageStyle("İmzalama işlemleri reddedildi!", messageCancelSign, JOptionPane.WARNING_MESSAGE);
                            publish("İmzalama işlemleri reddedildi!");
                            System.exit(0);
                        }
                    } else {
                        publish("Yeniden deneyiniz!");
                    }
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "Bir hata oluştu:", ex);
                    var messageUnsucces = ex.getMessage();
                    Helper.InfoMessageStyle("HATA", messageUnsucces, JOptionPane.QUESTION_MESSAGE);
                    Helper.EmailBodyForUserSign(sert, ex);
                    publish("Başarısız İşlem! " + ex.getMessage());
                    throw new RuntimeException(ex);
                }
                return null;
            }

            @Override
            protected void done() {
                // İşlem tamamlandığında progress bar'ın görünümünü kapat
                progressBar1.setVisible(false);
                progressBar1.setIndeterminate(false);
            }
        };
        worker.execute(); // SwingWorker'ı başlat
    }

    private static void openPDF() {
        String pdfPath = ImzaHelper.GetResourcePath() + "/resources/Acme_Sozlesme.pdf";

        // PDF dosyasını açmak için nesne oluşturuyoruz
        File pdfFile = new File(pdfPath);

        // Dosya varsa açmayı deniyoruz
        if (pdfFile.exists()) {
            try {
                Desktop.getDesktop().open(pdfFile);
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Bir hata oluştu:", e);
            }
        } else {
            System.err.println("Hata: PDF dosyası ilgili konumda bulunamadı: " + pdfPath);
            var messageCantOpenPdf = "Sözleşme imzalanamadı ve bilgisayarınıza kaydedilemedi.";
            Helper.InfoMessageStyle("Sözleşme PDF'i Açılamıyor", messageCantOpenPdf, JOptionPane.QUESTION_MESSAGE);
        }
    }




    private boolean ImzaHazirla(tblFirmaGibEtiketList tblFirmaGibEtiketList, Sertifika sert,boolean isV2) throws Exception {
        String durAdi = null;
        String readFile = null;
        String methodName="";
        String islemiYapan= islemiYapanTextField.getText();

        if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("KAPANIYOR") || tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("HATA_KAPANAMADI"))
        {
            durAdi = "Kullanıcı İptal Talebi";
            readFile = "KULLANICI_SILME.xml";
            methodName = "CancelMember";
        }
        if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("ACILIYOR") || tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("HATA_ACILAMADI"))
        {
            durAdi = "Yeni Kullanıcı Talebi";
            readFile = "KULLANICI_ACMA.xml";
            methodName = "AddMember";
        }

        String fullName = sert.getFirmaAd();
        String surName = "";
        String firstName = "";

        if (sert.KN.length()>10){

            try {
                surName = fullName.split(" ")[fullName.split(" ").length - 1];
                firstName = fullName.substring(0, fullName.length() - surName.length()).trim();
            }
            catch (Exception exx) {

                logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
                Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
                Helper.EmailBodyForUserSign(sertifika,exx);
                throw new Exception("Mükellef adı ve soyadı ayrıştırılamadı!"+exx.getMessage());
            }
        }
        SistemTur sistemTur = new SistemTur();
        for (SistemTur item : sistemTurList)
        {
            if (item.getHizmetTur() == tblFirmaGibEtiketList.getUserOptionCode())
            {
                sistemTur = item;
                break;
            }
        }
        boolean control = isAlreadySigned(sert.KN, tblFirmaGibEtiketList.getUserOptionCode(), tblFirmaGibEtiketList.getGBPKTur());
        if (control)
        {
            System.out.println("Bu kombinasyon icin zaten imzalama yapilmis: " + tblFirmaGibEtiketList.getUserOptionCode() + ", " + tblFirmaGibEtiketList.getGBPKTur());
            return false;
        }

        boolean sonuc = Imzala(tblFirmaGibEtiketList,sistemTur,sert,fullName,firstName,surName,readFile,durAdi,methodName,islemiYapan,isV2);
        if (sonuc)
        {
            signedCombinations.add(sert.KN + "_" + tblFirmaGibEtiketList.getUserOptionCode() + "_" + tblFirmaGibEtiketList.getGBPKTur());
        }
        return sonuc;
    }
    private boolean isAlreadySigned(String KN, int userOptionCode, String GBPKTur) {
        String combinationKey = KN + "_" + userOptionCode + "_" + GBPKTur;
        return signedCombinations.contains(combinationKey);
    }

    public Boolean Imzala(tblFirmaGibEtiketList tblFirmaGibEtiketList, SistemTur sistemTur,
                          Sertifika sert, String fullName
            , String firstName, String surName, String readFile,
                          String durAdi, String methodName, String islemiYapan, boolean isV2)
            throws Exception {
        try {
            System.out.println("[INFO] Imzala metodu baslatildi.");

            String fileName = UUID.randomUUID()+".xml";
            System.out.println("[INFO] Kullanici hesabi olusturuluyor...");
            String pk = userAccount.CreateUserAccount(sert.KN, fullName
                    , firstName, surName, tblFirmaGibEtiketList.getGBPKTur().toUpperCase(), tblFirmaGibEtiketList.getEtiket(), sistemTur.getHizmetTur());
            System.out.println("[SUCCESS] Kullanici hesabi olusturuldu: " + pk);
            System.out.println("[INFO] XML icerigi okunuyor...");
            var xmlContent = ImzaHelper.ReadResources(readFile,null);
            System.out.println("[SUCCESS] XML icerigi basariyla okundu.");
            statusLabel1.setText(sistemTur.getValue() + " : Dokuman olusturuluyor...");
            Thread.sleep(500);
            System.out.println("[INFO] XML icerigi duzenleniyor...");
            xmlContent = xmlContent.replace("@BRINEBEX", "1770605950").replace("@CREATETIME", ImzaHelper.getTime().toString());
            xmlContent = xmlContent.replace("@@USERACCOUNT", pk);
            System.out.println("[SUCCESS] XML icerigi duzenlendi.");

            // Imzalanmamis belgeyi kaydet
            System.out.println("[INFO] Imzalanmamis belge kayit ediliyor...");
            ImzaHelper.SendFileImzaliBelgeKayit(fileName, xmlContent, sert.KN, sistemTur.getValue() + "_" + methodName + "_IMZASIZ");
            System.out.println("[SUCCESS] Imzalanmamis belge kayit edildi.");

            System.out.println("[INFO] AkisZDFDosyaBilgi nesnesi olusturuluyor...");
            AkisZDFDosyaBilgi akisZDFDosyaBilgi = new AkisZDFDosyaBilgi();
            akisZDFDosyaBilgi.setBeltur(6);
            akisZDFDosyaBilgi.setAppname(new ObjectFactory().createAkisZDFDosyaBilgiAppname("JAVAAPP"));
            akisZDFDosyaBilgi.setBytes(new ObjectFactory().createAkisZDFDosyaBilgiBytes(xmlContent.getBytes(StandardCharsets.UTF_8)));
            akisZDFDosyaBilgi.setFilename(new ObjectFactory().createAkisZDFDosyaBilgiFilename(fileName));
            akisZDFDosyaBilgi.setVerifyKey(new ObjectFactory().createAkisZDFDosyaBilgiVerifyKey(Helper.SifreleString(fileName)));
            akisZDFDosyaBilgi.setVerifyActive(1);
            System.out.println("[SUCCESS] AkisZDFDosyaBilgi nesnesi olusturuldu.");

            DResponse dr;
            statusLabel1.setText(sistemTur.getValue() + " : Dokuman imzaya gonderiliyor...");
            Thread.sleep(500);
            if (isV2)
            {
                System.out.println("[INFO] V2 uzerinden dokuman imzalaniyor...");

                return V2Sign(xmlContent,sistemTur,sert,fileName,tblFirmaGibEtiketList,islemiYapan,methodName);
            }
            else {
                int retryCount = 0;
                final int maxRetries = 3;
                boolean success = false;
                dr = new DResponse();
                while (retryCount < maxRetries) {
                    try {
                            System.out.println("[INFO] V1 uzerinden dokuman imzalaniyor... (Deneme: " + (retryCount + 1) + ")");
                            dr = ieUserService.signMemberDocument(clientUser, akisZDFDosyaBilgi);
                            MethotResponse methotResponse = dr.getResponse().getValue();
                            String code = methotResponse.getCode().getValue();
                            if (code.equals("0000")) {
                                success = true;
                            } else {
                                System.out.println("[ERROR] Dokuman imzalamada hata olustu (V1). Hata kodu: " + code);
                                throw new Exception("Doküman imzalamada hata oluştu (V1)!");
                            }
                        } catch (Exception e) {
                            retryCount++;
                            if (retryCount >= maxRetries) {
                                System.out.println("[FATAL] Dokuman imzalama işlemi 3 denemede başarısız oldu!");
                                throw new Exception("Doküman imzalama işlemi başarısız! 3 kez denendi fakat servisle iletişim kurulamadı.");
                            }
                            System.out.println("[WARN] Servis ile iletişim kurulamadı. " + retryCount + ". deneme yapılacak...");
                            Thread.sleep(2000); // Bekleme süresi, örneğin 2 saniye
                        }
                        if (success) {
                            break;
                        }
                    }
                if (!success) {
                    System.out.println("[ERROR] Dokuman imzalamada hata olustu (V1).");
                    throw new Exception("Doküman imzalamada hata oluştu (V1)!");
                }

                System.out.println("[SUCCESS] Dokuman entegrator tarafindan basariyla imzalandi.");
                statusLabel1.setText(sistemTur.getValue() + " : Dokuman entegrator tarafindan basariyla imzalandi.");
                Thread.sleep(500);
                xmlContent = new String(dr.getDocument().getValue().getBytedata().getValue(), StandardCharsets.UTF_8);

                xmlContent = xmlContent.substring(xmlContent.indexOf("<"), xmlContent.length());
                xmlContent = xadesFatura.KullaniciSeriImzala(xmlContent, sert, false);
                CheckSertAndUserID(sert, xmlContent);

                statusLabel1.setText(sistemTur.getValue() + " : Doküman başarıyla imzalandı.");
                xmlContent = xmlContent.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>", "");

                // Imzali belgeyi kaydet
                System.out.println("[INFO] Imzali belge kayit ediliyor...");
                ImzaHelper.SendFileImzaliBelgeKayit(fileName, xmlContent, sert.KN, sistemTur.getValue() + "_" + methodName + "_IMZALI");
                System.out.println("[SUCCESS] Imzali belge kayit edildi.");

                System.out.println("[INFO] Dokuman basariyla imzalandi.");
                Thread.sleep(500);
                statusLabel1.setText(sistemTur.getValue() + " : Basariyla imzalandi.");
                String etiketPK = "";
                String etiketGB = "";
                String email = "";

                if (tblFirmaGibEtiketList.getGBPKTur().equals("PK")) {
                    etiketPK = tblFirmaGibEtiketList.getEtiket();
                    email = etiketPK;
                }
                    if (tblFirmaGibEtiketList.getGBPKTur().equals("GB")) {
                        etiketGB = tblFirmaGibEtiketList.getEtiket();
                        email = etiketGB;
                    }

                RequestHeader requestHeader = new RequestHeader();


                islemiYapan = islemiYapan + "-" + versiyon;
                String request = requestHeader.CreateRequestHeader(
                        0, 0, sert.PIN, "0",
                        sert.KN, etiketPK, etiketGB,
                        "", "123456", "1234567890123456",
                        "http://www.", email, "3121111111",
                        "3121111111", "3121111111", "....",
                        "....", islemiYapan, "Türkiye", "...", fullName,
                        sistemTur.getHizmetTur(), sistemTur.getValue(),
                        "0010", durAdi);

                List<Document> docList = new ArrayList<>();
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
                statusLabel1.setText(sistemTur.getValue() + " : Doküman gönderiliyor...");
                Thread.sleep(500);

                MethotResponse response = ieUserService.getMemberRequest(clientUser, memberRequest);
                var val = response.getCode().getValue();
                var errorText = response.getErrorText().getValue();
                Thread.sleep(500);
                if (!val.equals("0000")) {
                    var messageCantSendDocument = " Doküman Gönderilemedi: " + val + "\n" + errorText;
                    Helper.InfoMessageStyle("İşlem Sonucu : ", messageCantSendDocument, JOptionPane.QUESTION_MESSAGE);
                    return false;
                }
                statusLabel1.setText(sistemTur.getValue() + " : Doküman gönderildi.");
                if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("ACILIYOR") || tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("HATA_ACILAMADI")) {
                    if (UpdateStatusByGid(tblFirmaGibEtiketList.getGid().toString(), "ACILDI") == null)
                        throw new Exception("Etiket durumu güncellenemedi!");
                    cbEtiketImzalaniyor.setSelected(true);
                    cbEtiketImzalaniyor.setText(DateTimeNowSetForSteps() + " Etiketler imzalandı.");
                }

                if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("KAPANIYOR") || tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("HATA_KAPANAMADI")) {
                    if (UpdateStatusByGid(tblFirmaGibEtiketList.getGid().toString(), "KAPANDI") == null)
                        throw new Exception("Etiket durumu güncellenemedi!");
                }
            }
        }
        catch (Exception exx) {
            System.out.println("[ERROR] Bir hata meydana geldi: " + exx.getMessage());

            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("ACILIYOR")) {
                UpdateStatusByGid(tblFirmaGibEtiketList.getGid().toString(), "HATA_ACILAMADI");
            }
            if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("KAPANIYOR")) {
                UpdateStatusByGid(tblFirmaGibEtiketList.getGid().toString(), "HATA_KAPANAMADI");
            }
            cbEtiketImzalaniyor.setSelected(false);
            cbEtiketImzalaniyor.setText("Etiketler imzalanamadı!");
            cbIslemlerTamamlandi.setSelected(false);
            cbIslemlerTamamlandi.setText("İmzalama işlemleri tamamlanamadı!!!");
            Helper.EmailBodyForUserSign(sert, exx);
            throw exx;
        }

        System.out.println("[INFO] Islem basariyla tamamlandi.");
        return true;
    }

    private boolean V2Sign(String xmlContent, SistemTur sistemTur, Sertifika cert, String fileName,tblFirmaGibEtiketList tblFirmaGibEtiketList,String islemiYapan,String methodName) throws Exception {
        try {
            int retryCount = 0;
            final int maxRetries = 3;
            boolean success = false;
            ApiResponse<CreateSignatureResponse> apiResponse=null;


            while (retryCount < maxRetries) {
            try {

                System.out.println("[INFO] V2Sign metodu basladi.");
                System.out.println("[INFO] V2 uzerinden dokuman imzalaniyor... (Deneme: " + (retryCount + 1) + ")");
                String apiResponseString = V2CounterSign(V2_KEY, xmlContent);

                System.out.println("[INFO] API yaniti parse ediliyor.");
                ObjectMapper mapper = new ObjectMapper();
                apiResponse = mapper.readValue(apiResponseString,
                        new TypeReference<ApiResponse<CreateSignatureResponse>>() {});

                if (apiResponse.isSuccess()) {
                    success = true;
                } else {
                    System.out.println("[ERROR] Dokuman imzalamada hata olustu (V2). Hata kodu: " + apiResponse.getMessage() );
                    throw new Exception("Doküman imzalamada hata oluştu (V2)!");
                }
            } catch (Exception e) {
                retryCount++;
                if (retryCount >= maxRetries) {
                    System.out.println("[FATAL] Dokuman imzalama işlemi 3 denemede başarısız oldu!");
                    throw new Exception("Doküman imzalama işlemi başarısız! 3 kez denendi fakat servisle iletişim kurulamadı.");
                }
                System.out.println("[WARN] Servis ile iletişim kurulamadı. " + retryCount + ". deneme yapılacak...");
                Thread.sleep(2000); // Bekleme süresi, örneğin 2 saniye
            }

            if (success) {
                break;
            }
        }

            if (success) {
                System.out.println("[SUCCESS] API yaniti basarili: Imzalama islemi devam ediyor.");
                statusLabel1.setText(sistemTur.getValue() + " : Doküman entegratör tarafından başarıyla imzalandı.");
                Thread.sleep(500); // Yarım saniye bekle

                System.out.println("[INFO] API sonucu aliniyor.");
                CreateSignatureResponse createSignatureResponse = apiResponse.getResult();
                System.out.println("[INFO] Base64 verisi cozuluyor.");
                String base64Xml = createSignatureResponse.getSignedDocument();
                byte[] decodedBytes = Base64.getDecoder().decode(base64Xml);
                xmlContent = new String(decodedBytes, StandardCharsets.UTF_8);

                System.out.println("[INFO] XML icerik duzenleniyor.");

                xmlContent = xmlContent.substring(xmlContent.indexOf("<"));
                System.out.println("[INFO] Kullanici imzasi ekleniyor.");
                xmlContent = xadesFatura.KullaniciSeriImzala(xmlContent, cert, false);
                CheckSertAndUserID(cert, xmlContent);

                System.out.println("[SUCCESS] XML icerik imzalandi: Sertifika ve kullanici kontrolu tamamlandi.");
                statusLabel1.setText(sistemTur.getValue() + " : Doküman başarıyla imzalandı.");
                xmlContent = xmlContent.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>", "");

                System.out.println("[INFO] Imzali belge kaydi gonderiliyor.");
                ImzaHelper.SendFileImzaliBelgeKayit(fileName, xmlContent, cert.KN, sistemTur.getValue() + "_" + methodName + "_IMZALI");
                Thread.sleep(500); // Yarım saniye bekle
                statusLabel1.setText(sistemTur.getValue() + " : Başarıyla imzalandı.");

                System.out.println("[INFO] Etiket bilgileri isleniyor.");
                String etiketPK = "";
                String etiketGB = "";
                String email = "";
                if (tblFirmaGibEtiketList.getGBPKTur().equals("PK")) {
                    etiketPK = tblFirmaGibEtiketList.getEtiket();
                    email = etiketPK;
                }
                if (tblFirmaGibEtiketList.getGBPKTur().equals("GB")) {
                    etiketGB = tblFirmaGibEtiketList.getEtiket();
                    email = etiketGB;
                }

                islemiYapan = islemiYapan + "-" + versiyon;

                System.out.println("[INFO] Dokuman gonderiliyor...");
                statusLabel1.setText(sistemTur.getValue() + " : Doküman gönderiliyor...");
                Thread.sleep(500);

                int sendRetryCount = 0;
                final int maxSendRetries = 3;
                boolean sendSuccess = false;
                ApiResponse<CreateSignatureResponse> apiResponseSend = null;

                while (sendRetryCount < maxSendRetries) {
                    try {
                        apiResponseSend = V2Send(V2_KEY, xmlContent);

                        if (apiResponseSend.isSuccess()) {
                            sendSuccess = true;
                        } else {
                            System.out.println("[ERROR] Dokuman gonderilirken hata olustu (V2). Hata kodu: " + apiResponseSend.getMessage());
                            throw new Exception("Dokuman gonderilirken hata olu\u015ftu (V2)!");
                        }
                    } catch (Exception e) {
                        sendRetryCount++;
                        if (sendRetryCount >= maxSendRetries) {
                            System.out.println("[FATAL] Dokuman gonderme islemi 3 denemede basarisiz oldu!");
                            throw new Exception("Dokuman imzalama islemi basarisiz! 3 kez denendi fakat servisle iletisim kurulamadi.");
                        }
                        System.out.println("[WARN] Servis ile iletisim kurulamadi. " + sendRetryCount + ". deneme yapiacak...");
                        Thread.sleep(2000); // Bekleme suresi, ornegin 2 saniye
                    }

                    if (sendSuccess) {
                        break;
                    }
                }

                if (sendSuccess) {
                    System.out.println("[SUCCESS] Dokuman basariyla gonderildi.");
                    statusLabel1.setText(sistemTur.getValue() + " : Doküman gönderildi.");

                    if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("ACILIYOR") ||
                            tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("HATA_ACILAMADI")) {
                        if (UpdateStatusByGid(tblFirmaGibEtiketList.getGid().toString(), "ACILDI") == null)
                            throw new Exception("Etiket durumu güncellenemedi!");
                        cbEtiketImzalaniyor.setSelected(true);
                        cbEtiketImzalaniyor.setText(DateTimeNowSetForSteps() + " Etiketler imzalandı.");
                    }

                    if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("KAPANIYOR") ||
                            tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("HATA_KAPANAMADI")) {
                        if (UpdateStatusByGid(tblFirmaGibEtiketList.getGid().toString(), "KAPANDI") == null)
                            throw new Exception("Etiket durumu güncellenemedi!");
                    }

                    return true;
                } else {
                    System.out.println("[ERROR] Dokuman gonderilemedi: " + apiResponseSend.getMessage());
                    var messageCantSendDocument = " Doküman Gönderilemedi: " + apiResponseSend.getMessage() + "\n" + apiResponseSend.getCode();
                    Helper.InfoMessageStyle("İşlem Sonucu : ", messageCantSendDocument, JOptionPane.QUESTION_MESSAGE);
                }
            }
            else {
                    System.out.println("[ERROR] API yaniti basarisiz: Durum guncelleniyor.");
                    if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("ACILIYOR")) {
                        UpdateStatusByGid(tblFirmaGibEtiketList.getGid().toString(), "HATA_ACILAMADI");
                    }
                    if (tblFirmaGibEtiketList.getDurum().equalsIgnoreCase("KAPANIYOR")) {
                        UpdateStatusByGid(tblFirmaGibEtiketList.getGid().toString(), "HATA_KAPANAMADI");
                    }
                    cbEtiketImzalaniyor.setSelected(false);
                    cbEtiketImzalaniyor.setText("Etiketler imzalanamadı!");
                    cbIslemlerTamamlandi.setSelected(false);
                    cbIslemlerTamamlandi.setText("İmzalama işlemleri tamamlanamadı!!!");
                }
            } catch (Exception ex) {
                System.out.println("[ERROR] Hata olustu (V2): " + ex.getMessage());
                Helper.EmailBodyForUserSign(cert, ex);
                throw new Exception("Doküman imzalamada hata oluştu (V2)! " + ex);
            }
            return false;
        }

    public String V2CounterSign(String key,String xmlContent) throws Exception
    {
        byte[] xmlContentArr = xmlContent.getBytes(StandardCharsets.UTF_8);
        String encodedString = Base64.getEncoder().encodeToString(xmlContentArr);

        HttpResponse<String> response = Unirest.post(V2_MAIN_URL+"/ClientSignature/ClientCounterSignature")
                .header("accept", "*/*")
                .header("Content-Type", "application/json")
                .body("{\"key\": \""+key+"\", \"accountXmlBytes\": \""+encodedString+"\"}")
                .asString();

        return response.getBody();
    }

    public ApiResponse<CreateSignatureResponse> V2Send(String key,String xmlContent) throws Exception
    {
        byte[] xmlContentArr = xmlContent.getBytes(StandardCharsets.UTF_8);
        String EncodedString = Base64.getEncoder().encodeToString(xmlContentArr);

        HttpResponse<String> response = Unirest.post(V2_MAIN_URL+"/ClientSignature/ClientSignature")
                .header("accept", "*/*")
                .header("Content-Type", "application/json")
                .body("{\r\n  \"key\": \""+key+"\",\r\n  \"accountXmlBytes\": \""+EncodedString+"\"\r\n}")
                .asString();

        ObjectMapper mapper = new ObjectMapper();
        return mapper.readValue(response.getBody(), ApiResponse.class);
    }

    public void YenileButton(){
            yenileButton.addActionListener(e -> {
                //Progress Bar Setting
                progressBar1.setVisible(true);
                progressBar1.setIndeterminate(true);
                statusLabel1.setText("İşlem : Sertifikalar getiriliyor...");
                // Swing Worker ile Sertifikaları Getir
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() {
                        try{
                            SwingUtilities.invokeAndWait(() -> {
                                CheckBoxIsSelected(false);
                                sertifikas.clear();
                                sertifikaComboBox.removeAllItems();
                                pinTextField.setText("");
                                islemiYapanTextField.setText("");
                            });
                            sertifikas = xadesFatura.ImzaListGetir();
                        }catch (Exception exx)
                        {
                            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
                            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
                            Helper.EmailBodyForUserSign(sertifika,exx);
                        }


                        return null;
                    }

                    @Override
                    protected void done() {
                        // İşlem tamamlandıktan sonra buraya dönüş yapacak
                        progressBar1.setVisible(false); // Progress bar'ı gizle
                        progressBar1.setIndeterminate(false);
                        if (!sertifikas.isEmpty()) {
                            statusLabel1.setText("Sertifikalar getirildi.");
                            if (sertifikas.size()>1)
                            {
                                System.out.println("Birden fazla sertifika mevcut.");
                                sertifikaUyariLabel.setText("İmza içerisinde birden fazla sertifika mevcut, lütfen uygun olanı seçiniz.");
                            }
                            int i = 0;
                            sertifikaComboBox.setPrototypeDisplayValue(50);
                            for (Sertifika sertifika : sertifikas) {
                                var c = new ComboBoxModel();
                                c.setId(i);
                                c.setValue(sertifika.ImzaAd);
                                sertifikaComboBox.addItem(c);
                                i++;
                            }
                            sertifikaComboBox.setSelectedIndex(0); // İlk öğeyi seç
                            islemiYapanTextField.setText("");
                        } else {
                            onInitiliazeSetEnable(false);
                            statusLabel1.setText("Sertifika getirilemedi! Tekrar Sertifika ve Etiket Bilgilerini Getir butonuna tıklayınız.");
                        }
                    }
                };
                worker.execute(); // SwingWorker'ı başlat
            });

    }

    public void GetSelectedComboBox()
    {
        sertifikaComboBox.addActionListener(e -> {
            CheckBoxIsSelected(false);
            CheckBoxesVisible(true);
            int selectedCombo = sertifikaComboBox.getSelectedIndex();

            if (selectedCombo != -1) {
                var sert = sertifikas.get(selectedCombo);
                EfaturaKurulumDataModel efaturaKurulumModel= null;
                try {
                    efaturaKurulumModel = HazirOlanlariGetir(sert.KN, "ACILIYOR");
                    if (!efaturaKurulumModel.Result){
                         isAciliyor=false;
                         efaturaKurulumModel= HazirOlanlariGetir(sert.KN, "KAPANIYOR");
                         if (!efaturaKurulumModel.Result) {
                             statusLabel1.setText("Tanımlı etiket bulunamadı!");
                             onInitiliazeSetEnable(false);
                             return;
                         }
                     }
                     else {
                        isAciliyor=true;
                    }

                    CheckBoxSets(efaturaKurulumModel);
                    onInitiliazeSetEnable(true);
                    statusLabel1.setText("PIN bilginizi ve İşlem Yapan bilgisini girip 'Sözleşme ve Doküman İmzala' butonuna tıklayınız.");

                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "Bir hata oluştu:", ex);
                    Helper.EmailBodyForUserSign(sert,ex);
                    System.out.println(ex.getMessage());
                }
            } else {
                onInitiliazeSetEnable(false);
                CheckBoxIsSelected(false);
                CheckBoxesVisible(true);
            }
        });
    }

    public String DurumToLabel(String durum)
    {
        String label="";
        if (durum.equalsIgnoreCase("ACILIYOR")) {
            label="Hizmet Açma";
        }
        if (durum.equalsIgnoreCase("KAPANIYOR")) {
          label= "Hizmet Kapatma";
        }
        return label;
    }

    public void CheckBoxSets(EfaturaKurulumDataModel efaturaKurulumModel)
    {
        efaturaCheckedBox.setVisible(true);
        eirsaliyeCheckedBox.setVisible(true);
        eirsaliyeCheckedBox.setVisible(true);
        esmmCheckedBox.setVisible(true);
        emmCheckedBox.setVisible(true);
        eadisyonCheckedBox.setVisible(true);
        cbMukellefKontroluYapiliyor.setVisible(true);


        for (tblFirmaGibEtiketList item : efaturaKurulumModel.getResultData()) {
            if (item.getUserOptionCode() == 2 || item.getUserOptionCode() == 1 || item.getUserOptionCode() == 22 || item.getUserOptionCode() == 21) {
                efaturaCheckedBox.setSelected(true);
                efaturaCheckedBox.setText("E-Fatura/E-Arşiv "+DurumToLabel(item.getDurum()));
            }
            if (item.getUserOptionCode() == 52 || item.getUserOptionCode() == 51) {
                eirsaliyeCheckedBox.setSelected(true);
                eirsaliyeCheckedBox.setText("E-İrsaliye "+DurumToLabel(item.getDurum()));
            }
            if (item.getUserOptionCode() == 72 || item.getUserOptionCode() == 71) {
                esmmCheckedBox.setSelected(true);
                esmmCheckedBox.setText("E-SMM "+DurumToLabel(item.getDurum()));
            }
            if (item.getUserOptionCode() == 82 || item.getUserOptionCode() == 81) {
                emmCheckedBox.setSelected(true);
                emmCheckedBox.setText("E-MM "+DurumToLabel(item.getDurum()));
            }
            if (item.getUserOptionCode() == 152 || item.getUserOptionCode() == 151) {
                eadisyonCheckedBox.setSelected(true);
                eadisyonCheckedBox.setText("E-Adisyon "+DurumToLabel(item.getDurum()));
            }
      }
    }

    public List<String> ConfirmationInfoMessage(EfaturaKurulumDataModel efaturaKurulumModel) {


        // Mesajları toplamak için bir Set kullanıyoruz, bu sayede tekrarlar olmayacak
        Set<String> uniqueMesajlar = new HashSet<>();

        // efaturaKurulumModel'den verileri alıyoruz ve uygun mesajları ekliyoruz
        for (var item : efaturaKurulumModel.getResultData()) {
            String mesaj = null;

            // item'den gelen değere göre mesaj belirleniyor
            switch (item.getUserOptionCode()) {
                case 1:
                case 2:
                    mesaj = "E-Fatura";
                    break;
                case 21:
                case 22:
                    mesaj = "E-Arşiv";
                    break;
                case 51:
                case 52:
                    mesaj = "E-İrsaliye";
                    break;
                case 71:
                case 72:
                    mesaj = "E-SMM";
                    break;
                case 81:
                case 82:
                    mesaj = "E-MM";
                    break;
                case 151:
                case 152:
                    mesaj = "E-Adisyon";
                    break;
            }

            // Eğer mesaj null değilse kümeye ekliyoruz
            if (mesaj != null) {
                uniqueMesajlar.add(mesaj);
            }
        }

        // uniqueMesajlar'daki öğeleri liste olarak döndürüyoruz
        return new ArrayList<>(uniqueMesajlar);

    }

    private static String DateTimeNowSetForSteps() {
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
        return now.format(formatter);

    }

    public void CheckBoxIsSelected(boolean isSelected)
    {
        efaturaCheckedBox.setSelected(isSelected);
         eirsaliyeCheckedBox.setSelected(isSelected);
         esmmCheckedBox.setSelected(isSelected);
         emmCheckedBox.setSelected(isSelected);
         eadisyonCheckedBox.setSelected(isSelected);
    }

    private static int InfoMessageStyleCompleted(String title,String message,int option)
    {
        String[] options = {"Tamam", "Sözleşme PDF'ini Aç"};
        int response = JOptionPane.showOptionDialog(
                null,
                message,
                title,
                JOptionPane.DEFAULT_OPTION,
        option, // Mesaj simgesi
                null,
                options,
                options[0]);
        return response;
    }

    public void CheckSertAndUserID(Sertifika sert,String  xmlContent) throws Exception {

        org.w3c.dom.Document doc = xadesFatura.newEnvelope(xmlContent);
        Element rootElement = doc.getDocumentElement();
        var userId =  this.getString("UserID", rootElement);
        if (!userId.equals(sert.KN))
        {
            throw new Exception("Sertifika ve oluşturulan dokümandaki kimlik numarası uyumsuz!");
        }
    }

    public EfaturaKurulumDataModel HazirOlanlariGetir(String KN,String Status) throws Exception
    {
        try {
            statusLabel1.setText("İşlem : Mükellefe ait etiketler getiriliyor.");

            String body = "{\r\n" +
                    "    \"key\":\"" +AESUtil.AES_encrypt(kurulumGuid,API_PASSWORD) + "\",\r\n" +
                    "    \"vkn\":\"" + KN + "\",\r\n" +
                    "    \"status\":\"" + Status + "\"\r\n" +
                    "}";

            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/GetTagByVknAndStatus")
                    .header("Content-Type", "application/json")
                    .body(body)
                    .asString();
            ObjectMapper mapper = new ObjectMapper();
            var efaturaKurulumDataModel = mapper.readValue(response.getBody(), EfaturaKurulumDataModel.class);

            if (!efaturaKurulumDataModel.Result) {
                statusLabel1.setText("Tanımlı etiket yok!");
            }
            return efaturaKurulumDataModel;

        }catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
            throw new Exception("Mükellefe ait etiketler getirilemedi!", exx);
        }
    }

    public EfaturaSozlesmeDataModel SozlesmeGetir(String vergiNo)
    {
        try {
            statusLabel1.setText("İşlem : Sözleşme getiriliyor...");

            String body = "{\r\n" +
                    "    \"key\":\"" + AESUtil.AES_encrypt(kurulumGuid,API_PASSWORD) + "\",\r\n" +
                    "    \"vkn\":\"" + vergiNo + "\"\r\n" +
                    "}";

            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/GetContractByVergiNo")
                    .header("Content-Type", "application/json")
                    .body(body)
                    .asString();
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(response.getBody(), EfaturaSozlesmeDataModel.class);
        }catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
        }
            return null;
    }

    public EfaturaKurulumModel UpdateStatusByGid(String gid,String status)
    {
        try {

            String body = "{\r\n" +
                    "    \"key\":\"" + AESUtil.AES_encrypt(kurulumGuid,API_PASSWORD) + "\",\r\n" +
                    "    \"gid\":\"" + gid+ "\",\r\n" +
                    "    \"status\":\"" + status + "\"\r\n" +
                    "}";

            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/UpdateStatusByGid")
                    .header("Content-Type", "application/json")
                    .body(body)
                    .asString();
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(response.getBody(), EfaturaKurulumModel.class);
        }catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
        }
        return null;
    }

    public EfaturaKurulumModel UpdateContractByVergiNo(String vkn,byte[] Sozlesme,boolean imzalamaHatasi)
    {
        try {

            String EncodedString = Base64.getEncoder().encodeToString(Sozlesme);
            String body = "{\r\n" +
                    "    \"key\":\"" + AESUtil.AES_encrypt(kurulumGuid,API_PASSWORD) + "\",\r\n" +
                    "    \"vkn\":\"" + vkn+ "\",\r\n" +
                    "    \"imzaliSozlesme\":\"" + EncodedString + "\",\r\n" +
                    "    \"imzalamaHatasi\":" + imzalamaHatasi + "\r\n" +
                    "}";

            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/UpdateContractByVergiNo")
                    .header("Content-Type", "application/json")
                    .body(body)
                    .asString();
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(response.getBody(), EfaturaKurulumModel.class);
        }catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
        }
        return null;
    }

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
    public TimeStampResponse GetTimeStamp() throws Exception {
        try {
            String body = "{\r\n" +
                    "    \"key\":\"" + AESUtil.AES_encrypt(kurulumGuid,API_PASSWORD) + "\"\r\n" +
                    "}";

            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/GetTimeStampInfo")
                    .header("Content-Type", "application/json")
                    .body(body)
                    .asString();
            ObjectMapper mapper = new ObjectMapper();
            var timeStampResponse = mapper.readValue(response.getBody(),  TimeStampResponse.class);
            timeStampResponse.setUrl(AESUtil.AES_decrypt(timeStampResponse.getUrl(),API_PASSWORD));
            timeStampResponse.setUserId(AESUtil.AES_decrypt(timeStampResponse.getUserId(),API_PASSWORD));
            timeStampResponse.setPassword(AESUtil.AES_decrypt(timeStampResponse.getPassword(),API_PASSWORD));
            return  timeStampResponse;
        }catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
            throw new Exception("Zaman damgası bilgisi alınamadı!", exx);
        }
    }
    public EfaturaKurulumModel KullaniciAcmaKapamaIslemiV2denMiYapilacak(String vergiNo
            ,String etiket,String sistemTuru) throws Exception {

        try
        {
            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/KullaniciAcmaKapamaIslemiV2denMiYapilacak")
                    .header("Content-Type", "application/json")
                    .body("{\r\n" +
                            "    \"key\":\""+ AESUtil.AES_encrypt(kurulumGuid,API_PASSWORD)+"\",\r\n" +
                            "    \"vergiNo\":\"" + vergiNo + "\",\r\n" +
                            "    \"etiket\":\"" + etiket + "\",\r\n" +
                            "    \"sistemTuru\":\"" + sistemTuru + "\"\r\n" +
                            "}")
                    .asString();

            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(response.getBody(),  EfaturaKurulumModel.class);

        }catch (Exception exx)
        {
            logger.log(Level.SEVERE, "Bir hata oluştu:", exx);
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika,exx);
            throw new Exception("V2 işlem bilgisi alınamadı!", exx);
        }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        final JPanel panel = new JPanel();
        panel.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel.setForeground(new Color(-4143148));
        panel1 = new JPanel();
        panel1.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(7, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.setForeground(new Color(-4143148));
        panel1.putClientProperty("html.disable", Boolean.FALSE);
        panel.add(panel1, new com.intellij.uiDesigner.core.GridConstraints(0, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(7, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel2.setForeground(new Color(-4143148));
        panel1.add(panel2, new com.intellij.uiDesigner.core.GridConstraints(5, 1, 1, 2, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        lblIslemAdimlari = new JLabel();
        lblIslemAdimlari.setText("İşlem Adımları : ");
        panel2.add(lblIslemAdimlari, new com.intellij.uiDesigner.core.GridConstraints(1, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label1 = new JLabel();
        label1.setText("");
        panel2.add(label1, new com.intellij.uiDesigner.core.GridConstraints(0, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label2 = new JLabel();
        label2.setText("İşlem Yapılacak e-Belge :");
        panel2.add(label2, new com.intellij.uiDesigner.core.GridConstraints(1, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        efaturaCheckedBox = new JCheckBox();
        efaturaCheckedBox.setText("E-Fatura/E-Arşiv");
        panel2.add(efaturaCheckedBox, new com.intellij.uiDesigner.core.GridConstraints(2, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbIslemlerTamamlandi = new JCheckBox();
        cbIslemlerTamamlandi.setText("İmzalama işlemleri tamamlandı!");
        panel2.add(cbIslemlerTamamlandi, new com.intellij.uiDesigner.core.GridConstraints(6, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_HORIZONTAL, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbEtiketImzalaniyor = new JCheckBox();
        cbEtiketImzalaniyor.setText("Etiketler imzalanıyor...");
        panel2.add(cbEtiketImzalaniyor, new com.intellij.uiDesigner.core.GridConstraints(5, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_HORIZONTAL, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbSozlesmeKaydediliyor = new JCheckBox();
        cbSozlesmeKaydediliyor.setText("İmzalı sözleşme bilgisayarınıza kaydediliyor...");
        panel2.add(cbSozlesmeKaydediliyor, new com.intellij.uiDesigner.core.GridConstraints(4, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_HORIZONTAL, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbSozlesmeImzalaniyor = new JCheckBox();
        cbSozlesmeImzalaniyor.setText("Acme entegratör kullanıcı sözleşmesi imzalanıyor...");
        panel2.add(cbSozlesmeImzalaniyor, new com.intellij.uiDesigner.core.GridConstraints(3, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_HORIZONTAL, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbMukellefKontroluYapiliyor = new JCheckBox();
        cbMukellefKontroluYapiliyor.setText("GİB e-Fatura başvuru kontrolü yapılıyor...");
        panel2.add(cbMukellefKontroluYapiliyor, new com.intellij.uiDesigner.core.GridConstraints(2, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        eirsaliyeCheckedBox = new JCheckBox();
        eirsaliyeCheckedBox.setText("E-İrsaliye");
        panel2.add(eirsaliyeCheckedBox, new com.intellij.uiDesigner.core.GridConstraints(3, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        esmmCheckedBox = new JCheckBox();
        esmmCheckedBox.setText("E-SMM");
        panel2.add(esmmCheckedBox, new com.intellij.uiDesigner.core.GridConstraints(4, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        emmCheckedBox = new JCheckBox();
        emmCheckedBox.setText("E-MM");
        panel2.add(emmCheckedBox, new com.intellij.uiDesigner.core.GridConstraints(5, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        eadisyonCheckedBox = new JCheckBox();
        eadisyonCheckedBox.setText("E-Adisyon");
        panel2.add(eadisyonCheckedBox, new com.intellij.uiDesigner.core.GridConstraints(6, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        yenileButton = new JButton();
        yenileButton.setForeground(new Color(-11512221));
        yenileButton.setText("Sertifika ve Etiket Bilgilerini Getir");
        panel1.add(yenileButton, new com.intellij.uiDesigner.core.GridConstraints(1, 2, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_HORIZONTAL, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(4, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel3.setForeground(new Color(-4143148));
        panel1.add(panel3, new com.intellij.uiDesigner.core.GridConstraints(4, 0, 1, 3, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        statusLabel1 = new JLabel();
        Font statusLabel1Font = this.$$$getFont$$$(null, Font.BOLD, 14, statusLabel1.getFont());
        if (statusLabel1Font != null) statusLabel1.setFont(statusLabel1Font);
        statusLabel1.setText("");
        panel3.add(statusLabel1, new com.intellij.uiDesigner.core.GridConstraints(1, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_VERTICAL, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(0, 27), null));
        final JPanel panel4 = new JPanel();
        panel4.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel3.add(panel4, new com.intellij.uiDesigner.core.GridConstraints(3, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JPanel panel5 = new JPanel();
        panel5.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel3.add(panel5, new com.intellij.uiDesigner.core.GridConstraints(0, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        progressBar1 = new JProgressBar();
        panel5.add(progressBar1, new com.intellij.uiDesigner.core.GridConstraints(1, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_HORIZONTAL, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel6 = new JPanel();
        panel6.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel5.add(panel6, new com.intellij.uiDesigner.core.GridConstraints(0, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        sertifikaUyariLabel = new JLabel();
        sertifikaUyariLabel.setText("");
        panel3.add(sertifikaUyariLabel, new com.intellij.uiDesigner.core.GridConstraints(2, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        lblVersion = new JLabel();
        lblVersion.setText("Label");
        panel1.add(lblVersion, new com.intellij.uiDesigner.core.GridConstraints(6, 2, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_EAST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        imzalaButton = new JButton();
        imzalaButton.setForeground(new Color(-11512221));
        imzalaButton.setText("Sözleşme ve Dokümanları İmzala");
        panel1.add(imzalaButton, new com.intellij.uiDesigner.core.GridConstraints(2, 2, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        sertifikaComboBox = new JComboBox();
        sertifikaComboBox.setModel(new DefaultComboBoxModel());
        panel1.add(sertifikaComboBox, new com.intellij.uiDesigner.core.GridConstraints(1, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        final JLabel label3 = new JLabel();
        label3.setText("Sertifika Seçiniz:");
        panel1.add(label3, new com.intellij.uiDesigner.core.GridConstraints(1, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_EAST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        pinTextField = new JTextField();
        panel1.add(pinTextField, new com.intellij.uiDesigner.core.GridConstraints(2, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        final JLabel label4 = new JLabel();
        label4.setText("e-İmza PIN:");
        label4.setVerticalAlignment(SwingConstants.CENTER);
        panel1.add(label4, new com.intellij.uiDesigner.core.GridConstraints(2, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_EAST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label5 = new JLabel();
        label5.setText("");
        panel1.add(label5, new com.intellij.uiDesigner.core.GridConstraints(0, 1, 1, 2, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label6 = new JLabel();
        label6.setText("İşlemi Yapan:");
        label6.setVerticalAlignment(SwingConstants.CENTER);
        panel1.add(label6, new com.intellij.uiDesigner.core.GridConstraints(3, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_EAST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        islemiYapanTextField = new JTextField();
        panel1.add(islemiYapanTextField, new com.intellij.uiDesigner.core.GridConstraints(3, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_WEST, com.intellij.uiDesigner.core.GridConstraints.FILL_NONE, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
    }

    /**
     * @noinspection ALL
     */
    private Font $$$getFont$$$(String fontName, int style, int size, Font currentFont) {
        if (currentFont == null) return null;
        String resultName;
        if (fontName == null) {
            resultName = currentFont.getName();
        } else {
            Font testFont = new Font(fontName, Font.PLAIN, 10);
            if (testFont.canDisplay('a') && testFont.canDisplay('1')) {
                resultName = fontName;
            } else {
                resultName = currentFont.getName();
            }
        }
        Font font = new Font(resultName, style >= 0 ? style : currentFont.getStyle(), size >= 0 ? size : currentFont.getSize());
        boolean isMac = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("mac");
        Font fontWithFallback = isMac ? new Font(font.getFamily(), font.getStyle(), font.getSize()) : new StyleContext().getFont(font.getFamily(), font.getStyle(), font.getSize());
        return fontWithFallback instanceof FontUIResource ? fontWithFallback : new FontUIResource(fontWithFallback);
    }


}
