package com.brinebex.gui;

import com.brinebex.OS.Models.OperatingSystemModel;
import com.brinebex.gui.components.ComboBoxModel;
import com.brinebex.gui.components.SistemTur;
import com.brinebex.helper.AESUtil;
import com.brinebex.helper.Helper;
import com.brinebex.helper.ImzaHelper;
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
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import kong.unirest.HttpResponse;
import kong.unirest.Unirest;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tr.gov.tubitak.uekae.esya.api.common.util.StringUtil;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;

public class SingUser extends JFrame {


    //region Components
    private JPanel panel1;
    private JComboBox sertifikaComboBox;
    private JButton imzalaButton;
    private JCheckBox dosyaKaydetCheckBox;
    private JButton sozlesmeImzalaButton;
    private JTextField pinTextField;
    private JButton yenileButton;
    private JTextField islemiYapanTextField;
    private JCheckBox efaturaCheckedBox;
    private JCheckBox earsivCheckedBox;
    private JCheckBox eirsaliyeCheckedBox;
    private JCheckBox esmmCheckedBox;
    private JCheckBox emmCheckedBox;
    private JLabel contantLabel;
    private JLabel lblIslemAdimlari;
    private JCheckBox cbSozlesmeImzalaniyor;
    private JCheckBox cbSozlesmeKaydediliyor;
    private JCheckBox cbEtiketImzalaniyor;
    private JCheckBox cbIslemlerTamamlandi;
    private JLabel statusLabel1;
    private JCheckBox eadisyonCheckedBox;
    private JLabel lblVersion;
    private JCheckBox cbMukellefKontroluYapiliyor;
    //endregion


    //region Fields

    private boolean isDosyaKaydet;
    private UserAccount userAccount;
    private ClientUser clientUser;
    private EUserService eUserService;
    private IEUserService ieUserService;
    private XadesFatura xadesFatura;
    private List<Sertifika> sertifikas;
    private final List<SistemTur> sistemTurList;
    private final String kurulumGuid ;
    private final String API_PASSWORD;
    private final String  BrineBex_URL;
    private final boolean isSendServiceLog;
    private static String versiyon = "1.1.10";
    private static int clickCount = 0;
    private static int clickCountImzala = 0;
    private boolean isAciliyor;
    private String messageComplete;
    private static Set<String> signedCombinations = new HashSet<>();

    //endregion


    //region Constructer
    public SingUser() {

        $$$setupUI$$$();
        sertifikas = new ArrayList<>();
        sistemTurList = new ArrayList<>();
        kurulumGuid = "<INSTALLATION_KEY>";
        API_PASSWORD = "<API_PASSWORD>";
        BrineBex_URL = System.getProperty("brinebex.url", "https://test1.belgix.example");
        isSendServiceLog = true;
        isAciliyor = false;
        lblVersion.setText("Version : " + versiyon);
        yenileButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                clickCount++;
                if (clickCount > 3) {
                    yenileButton.setEnabled(false);
                    statusLabel1.setText("Sertifika ve Etiket Bilgilerini Getir butonuna daha fazla tıklayamazsınız.");
                    String messageYenileBtnMaxClick = " En fazla üç kere Sertifika ve Etiket Bilgilerini Getir butonuna tıklayabilirsiniz. \n Bir sorun olduğunu düşünüyorsanız lütfen bizimle iletişime geçiniz.";
                    InfoMessageStyle("UYARI", messageYenileBtnMaxClick, JOptionPane.INFORMATION_MESSAGE);
                    System.exit(0);

                }
            }

        });

        imzalaButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                clickCountImzala++;
                if (clickCountImzala > 3) {
                    imzalaButton.setEnabled(false);
                    statusLabel1.setText("İmzala butonuna daha fazla tıklayamazsınız!");
                    String messageYenileBtnMaxClick = " En fazla üç kere İmzala butonuna tıklayabilirsiniz. \n Bir sorun olduğunu düşünüyorsanız lütfen bizimle iletişime geçiniz.";
                    InfoMessageStyle("UYARI", messageYenileBtnMaxClick, JOptionPane.INFORMATION_MESSAGE);
                    System.exit(0);

                }
            }

        });

        try {
            String imagePath = "src/com/brinebex/gui/brinebexIcon.jpg";
            setIconImage(new ImageIcon(imagePath).getImage());
            setTitle("Belgix e-Belge İmzalama Aracına Hoşgeldiniz");
            WindowOpeningPosition(1000, 450);
            statusLabel1.setText("Sertifikanız görünmüyor ise akıllı kartınızı çıkartıp tekrar takınız ve Yenile butonuna basınız.");
            sozlesmeImzalaButton.setVisible(false);
            isDosyaKaydet = true;
            System.setProperty("file.encoding", "UTF-8");
            userAccount = new UserAccount();
            OperatingSystemModel operatingSystemModel = new OperatingSystemModel();
            System.out.println(operatingSystemModel.toString());
            setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            setContentPane(panel1);
            xadesFatura = new XadesFatura();
            initiliazer();
            setPreferredSize(new Dimension(1000, 450));
            pack();
            setVisible(true);
            CheckBoxesVisible(true);
            CheckBoxIsCheckable(false);
            CheckBoxIsSelected(false);
            GetSelectedComboBox();
        } catch (Exception exx) {
            System.err.println(exx.getMessage());
            String messageHataConstructer = exx.getMessage();
            InfoMessageStyle("HATA-Constructer", messageHataConstructer, JOptionPane.QUESTION_MESSAGE);
            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
        }
    }
    //endregion



    //region Methods

    private void WindowOpeningPosition(int windowWidth, int windowHeight) {
        // Ekran boyutlarını al
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int screenWidth = screenSize.width;
        int screenHeight = screenSize.height;

        // Pencereyi ekranın merkezine yerleştir
        int x = (screenWidth - windowWidth) / 2;
        int y = (screenHeight - windowHeight) / 2;
        setLocation(x, y);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(SingUser::new);
    }

    private void initiliazer() {

        onInitiliazeSetEnable(false);
        init();
        YenileButton();
        ImzalaButton();
        SozlesmeImzalaButton();
        CheckBoxesIslemAdimlariEnableAndSelected();


    }


    public void CheckBoxesVisible(boolean isVisible) {
        efaturaCheckedBox.setVisible(isVisible);
        eirsaliyeCheckedBox.setVisible(isVisible);
        esmmCheckedBox.setVisible(isVisible);
        emmCheckedBox.setVisible(isVisible);
        eadisyonCheckedBox.setVisible(isVisible);
        cbMukellefKontroluYapiliyor.setVisible(isVisible);
    }

    public void CheckBoxIsCheckable(boolean isCheckable) {
        efaturaCheckedBox.setEnabled(isCheckable);
        eirsaliyeCheckedBox.setEnabled(isCheckable);
        esmmCheckedBox.setEnabled(isCheckable);
        emmCheckedBox.setEnabled(isCheckable);
        eadisyonCheckedBox.setEnabled(isCheckable);
        cbMukellefKontroluYapiliyor.setEnabled(isCheckable);
    }

    public void CheckBoxesIslemAdimlariEnableAndSelected() {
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

    private void init() {
        try {
            initEUserService();
            initIEUserService();
            initClientUser();
            SistemTurDoldur();

            dosyaKaydetCheckBox.setSelected(true);
            dosyaKaydetCheckBox.setEnabled(false);
            isDosyaKaydet = true;

        } catch (Exception exx) {
            exx.printStackTrace();
            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
        }

    }

    private void SistemTurDoldur() {
        try {
            sistemTurList.clear();
        } catch (Exception exx) {
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
            exx.printStackTrace();
        }
        sistemTurList.add(new SistemTur(0, 1, "1.E-Fatura (Kamu)"));
        sistemTurList.add(new SistemTur(1, 2, "2.E-Fatura (Özel Sektör)"));

        sistemTurList.add(new SistemTur(2, 11, "11.Fatura Saklama (Kamu)"));
        sistemTurList.add(new SistemTur(3, 12, "12.Fatura Saklama (Özel Sektör)"));

        sistemTurList.add(new SistemTur(4, 21, "21.E-Arşiv Fatura (Kamu)"));
        sistemTurList.add(new SistemTur(5, 22, "22.E-Arşiv Fatura (Özel Sektör)"));

        sistemTurList.add(new SistemTur(6, 31, "31.E-Arşiv Arşiv (Kamu)"));
        sistemTurList.add(new SistemTur(7, 32, "32.E-Arşiv Arşiv (Özel Sektör)"));

        sistemTurList.add(new SistemTur(8, 41, "41.E-Bilet (Kamu)"));
        sistemTurList.add(new SistemTur(9, 42, "42.E-Bilet (Özel Sektör)"));

        sistemTurList.add(new SistemTur(10, 51, "51.E-İrsaliye (Kamu)"));
        sistemTurList.add(new SistemTur(11, 52, "52.E-İrsaliye (Özel Sektör)"));

        sistemTurList.add(new SistemTur(12, 61, "61.E-İrsaliye Arşiv (Kamu)"));
        sistemTurList.add(new SistemTur(13, 62, "62.E-İrsaliye Arşiv (Özel Sektör)"));

        sistemTurList.add(new SistemTur(14, 71, "71.E-Serbest Meslek (Kamu)"));
        sistemTurList.add(new SistemTur(15, 72, "72.E-Serbest Meslek (Özel Sektör)"));

        sistemTurList.add(new SistemTur(16, 81, "81.E-Müstahsil (Kamu)"));
        sistemTurList.add(new SistemTur(17, 82, "82.E-Müstahsil (Özel Sektör)"));

        sistemTurList.add(new SistemTur(18, 91, "91.E-Serbest Meslek Arşiv (Kamu)"));
        sistemTurList.add(new SistemTur(19, 92, "92.E-Serbest Meslek Arşiv (Özel Sektör)"));

        sistemTurList.add(new SistemTur(20, 101, "101.E-Müstahsil Arşiv (Kamu)"));
        sistemTurList.add(new SistemTur(21, 102, "102.E-Müstahsil Arşiv (Özel Sektör)"));

        sistemTurList.add(new SistemTur(22, 111, "111.E-Mali Rapor(Eski Nesil Cihaz) (Kamu)"));
        sistemTurList.add(new SistemTur(23, 112, "112.E-Mali Rapor(Eski Nesil Cihaz) (Özel Sektör)"));

        sistemTurList.add(new SistemTur(24, 121, "121.E-Mali Rapor(Yeni Nesil Cihaz) (Kamu)"));
        sistemTurList.add(new SistemTur(25, 122, "122.E-Mali Rapor(Yeni Nesil Cihaz) (Özel Sektör)"));

        //E-Adisyon
        sistemTurList.add(new SistemTur(26, 151, "151.E-Adisyon (Özel Sektör)"));
        sistemTurList.add(new SistemTur(27, 152, "152.E-Adisyon (Özel Sektör)"));
    }

    private void onInitiliazeSetEnable(boolean status) {
        sozlesmeImzalaButton.setEnabled(status);
        imzalaButton.setEnabled(status);
        pinTextField.setEditable(status);
        islemiYapanTextField.setEditable(status);

    }

    private void initIEUserService() {
        try {
            ieUserService = eUserService.getBasic();
        } catch (Exception exx) {
            exx.printStackTrace();
            String messageServiceConnectionError = " En fazla üç kere Sertifika ve Etiket Bilgilerini Getir butonuna tıklayabilirsiniz. ";
            InfoMessageStyle("HATA", messageServiceConnectionError, JOptionPane.QUESTION_MESSAGE);
            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);

        }

    }

    private void initClientUser() {
        clientUser = new ClientUser();
        clientUser.setCatalog(new ObjectFactory().createClientUserCatalog("EFATURATEST"));
        clientUser.setIsyeri(new ObjectFactory().createClientUserIsyeri("Merkez"));
        clientUser.setUserName(new ObjectFactory().createClientUserUserName("MUSTERI"));
        clientUser.setPassWord(new ObjectFactory().createClientUserPassWord("<PASSWORD>"));
    }

    private void initEUserService() {
        try {
            eUserService = new EUserService();
        } catch (Exception exx) {
            exx.printStackTrace();
            String messageServiceConnectionError = "Servis ile iletişim kurulamadı!";
            InfoMessageStyle("HATA", messageServiceConnectionError, JOptionPane.QUESTION_MESSAGE);
            Sertifika sertifika = sertifikaComboBox.getSelectedIndex() == -1 ? null : sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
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

    private void IslemYapanBosMu() throws Exception {
        if (StringUtil.isNullorEmpty(islemiYapanTextField.getText()))
            throw new Exception("İŞLEM YAPAN BİLGİSİ BOŞ OLAMAZ!");
    }

    private boolean IslmeYapanKarakterKontrolu() throws Exception {
        String text = islemiYapanTextField.getText();
        int charCount = text.length();
        if (charCount < 3 || charCount > 15) {
            String messageCharacterControl = "İşlem yapan bilgisi en az 3 en fazla 15 karakter olmalıdır!";
            InfoMessageStyle("HATA", messageCharacterControl, JOptionPane.QUESTION_MESSAGE);
            return false;
        } else {
            if (containsPunctuation(islemiYapanTextField.getText())) {
                String messagePunctuationControl = "İşlemi yapan bilgisi noktalama işareti içermemelidir!";
                InfoMessageStyle("HATA", messagePunctuationControl, JOptionPane.QUESTION_MESSAGE);
                return false;
            } else {
                return true;
            }
        }
    }

    private boolean containsPunctuation(String text) {
        String punctuations = "!\"#$%&'()+,-./:;<=>?@[\\]^_`{|}~";
        for (char c : text.toCharArray()) {
            if (punctuations.indexOf(c) != -1) {
                return true;
            }
        }
        return false;
    }

    public void SozlesmeImzalaButton() {
        sozlesmeImzalaButton.addActionListener(e -> {

            try {

                SozlesmeImzala();

            } catch (Exception ex) {
                ex.printStackTrace();
                Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
                Helper.EmailBodyForUserSign(sertifika, ex);
                throw new RuntimeException(ex);
            }

        });
    }

    public void SozlesmeImzala() throws Exception {

        CheckSertifikaList();
        CheckIsNull();
        Sertifika sert = sertifikas.get(sertifikaComboBox.getSelectedIndex());
        sert.setPIN(pinTextField.getText());
        if (!SozlesmeImzlama(sert, isDosyaKaydet)) {
            String messageContractSign = "PDF sözleşmeniz imzalanamadı!";
            InfoMessageStyle("HATA", messageContractSign, JOptionPane.QUESTION_MESSAGE);
        }

    }


    public boolean SozlesmeImzlama(Sertifika sertifika, boolean isDosyaKaydet) throws Exception {

        String fileName = "Belgix_Sozlesme.pdf";

        EfaturaSozlesmeDataModel efaturaSozlesmeDataModel = SozlesmeGetir(sertifika.getKN());
        if (efaturaSozlesmeDataModel != null) {

            statusLabel1.setText("İşlem : Sözleşme getirildi ve imzalanıyor...");
            TimeStampResponse timeStampResponse = GetTimeStamp();
            PAdESContext context = xadesFatura.createPAdESContext(timeStampResponse.getUrl(), timeStampResponse.getUserId(), timeStampResponse.getPassword());

            try {
                efaturaSozlesmeDataModel.setSozlesmeData(
                        xadesFatura.PDFSign(
                                efaturaSozlesmeDataModel.SozlesmeData,
                                sertifika, context, true));
                //region KULLANICI_SOZLESMESI_IMZALI

                context = xadesFatura.createPAdESContext("fdsfs", "fsdf", "fsdfs");

                if (isDosyaKaydet) {
                    ImzaHelper.writeFile(ImzaHelper.GetResourcePath() + "/resources", efaturaSozlesmeDataModel.SozlesmeData, fileName);
                    Desktop.getDesktop().open(new File(ImzaHelper.GetResourcePath() + "/resources"));
                }
                UpdateContractByVergiNo(sertifika.getKN(), efaturaSozlesmeDataModel.SozlesmeData, false);
                sozlesmeImzalaButton.setVisible(false);

                statusLabel1.setText("İşlem : Sözleşme İmzalandı.");
                cbSozlesmeImzalaniyor.setSelected(true);
                cbSozlesmeImzalaniyor.setText(DateTimeNowSetForSteps() + " Belgix entegratör sözleşmesi imzalandı.");
                cbSozlesmeKaydediliyor.setSelected(true);
                cbSozlesmeKaydediliyor.setText(DateTimeNowSetForSteps() + " İmzalı sözleşme bilgisayarınıza kaydedildi.");

                messageComplete = " İmzalama işlemleri başarıyla tamamlanmıştır. Belgix Entegratör Kullanıcı \n Sözleşmenizin imzalı hali bilgisayarınıza Belgix_Sozlesme.pdf ismi ile \n kaydedilmiştir. Dokümanlar Gelir İdaresi Başkanlığı'na iletilmek için servise \n gönderilmiştir. Yaklaşık 4-6 saat sonra hizmetleriniz aktif hale gelecektir.";

                //endregion
            } catch (Exception exx) {

                UpdateContractByVergiNo(sertifika.getKN(), efaturaSozlesmeDataModel.SozlesmeData, true);
                messageComplete = " İmzalama işlemleri başarıyla tamamlanmıştır. Belgix Entegratör Kullanıcı \n Sözleşmeniz imzalanamamış ve bilgisayarınıza kaydedilememiştir! \n Dokümanlar Gelir İdaresi Başkanlığı'na iletilmek için servise \n gönderilmiştir. Yaklaşık 4-6 saat sonra hizmetleriniz aktif hale gelecektir.";
                statusLabel1.setText("İşlem : Sözleşme imzalanamadı!!!");

                cbSozlesmeImzalaniyor.setSelected(false);
                cbSozlesmeImzalaniyor.setText(DateTimeNowSetForSteps() + " Belgix entegratör sözleşmesi imzalanamadı!");
                cbSozlesmeKaydediliyor.setSelected(false);
                cbSozlesmeKaydediliyor.setText(DateTimeNowSetForSteps() + " İmzalı sözleşme bilgisayarınıza kaydedilemedi!");

                Helper.EmailBodyForUserSign(sertifika, exx);
                return false;
            }
        } else {
            throw new Exception("Sözleşmeye ait herhangi bir bilgi bulunamadı!");
        }
        return true;
    }

    private static void silIcerik(File klasor) {
        File[] dosyalar = klasor.listFiles();
        if (dosyalar != null) {
            for (File dosya : dosyalar) {
                if (dosya.isDirectory()) {
                    silIcerik(dosya);

                }

                dosya.delete();
                klasor.delete();
            }
        }


    }

    public void ImzalaButton() {
        imzalaButton.addActionListener(e -> {

            try {


                //region CHECK MUKELLEF BASVURU DURUMU
                URL url = new URL(System.getProperty("gib.portal.url", "https://portal.efatura.gov.tr/efaturabasvuru/dispatch?cmd=BASVURU_SORGULA"));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Accept", "*/*");
                conn.setRequestProperty("Accept-Language", "tr,en-US;q=0.9,en;q=0.8,tr-TR;q=0.7");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setRequestProperty("Cookie", "JSESSIONID=<SESSION_ID>");
                conn.setRequestProperty("Origin", "https://portal.efatura.gov.tr");
                conn.setRequestProperty("Referer", "https://portal.efatura.gov.tr/efaturabasvuru/");
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36");
                conn.setRequestProperty("X-Requested-With", "XMLHttpRequest");
                conn.setRequestProperty("sec-ch-ua", "\"Chromium\";v=\"124\", \"Google Chrome\";v=\"124\", \"Not-A.Brand\";v=\"99\"");
                conn.setRequestProperty("sec-ch-ua-mobile", "?0");
                conn.setRequestProperty("sec-ch-ua-platform", "\"Windows\"");

                // POST isteği yapabilmek için bağlantı ayarlarını güncelle
                conn.setDoOutput(true);

                // Vkn'yi kullanarak post veri oluştur
                Sertifika sert = sertifikas.get(sertifikaComboBox.getSelectedIndex());
                String vkntckn = sert.KN;

                String postData = "";
                if (vkntckn.length() == 10) {
                    postData = "vkn=" + vkntckn;
                } else if (vkntckn.length() == 11) {
                    postData = "tckn=" + vkntckn;
                } else {
                    System.out.println("Geçerli vkn/tckn girilmedi!");
                }

                // Post verisini gönder
                try (OutputStream os = conn.getOutputStream()) {
                    byte[] postDataBytes = postData.getBytes(StandardCharsets.UTF_8);
                    os.write(postDataBytes);
                    os.flush();
                }

                // Web sitesinden gelen cevabı yakala
                String inputLine;
                StringBuilder response = new StringBuilder();

                try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                }

                // Cevabı ekrana yazdır
                System.out.println(response.toString());

                // JSON cevabını parse etmek
                String jsonResponse = response.toString();
                ObjectMapper mapper = new ObjectMapper();

                // JSON verisini parse et
                JsonNode rootNode = mapper.readTree(jsonResponse);

                // "success" ve "status" değerlerini çek
                boolean isSuccess = rootNode.path("success").asBoolean();
                int statusCode = rootNode.path("status").asInt();

                // Sonuçları kontrol et
                if ((isSuccess && statusCode == 4) || (isSuccess && statusCode == 5)) {
                    System.out.println("Başvuru yapılmış ve kullanıcı aktif.");
                    cbMukellefKontroluYapiliyor.setSelected(true);
                    cbMukellefKontroluYapiliyor.setText(DateTimeNowSetForSteps() + " GİB e-Fatura mükellef kontrolü yapıldı.");
                    ImzalaButtonIslemler(sert);
                } else if (isSuccess && statusCode == 2) {
                    System.out.println("Başvuru yapılmamış!");
                    cbMukellefKontroluYapiliyor.setSelected(true);
                    cbMukellefKontroluYapiliyor.setText(DateTimeNowSetForSteps() + " GİB e-Fatura mükellef kontrolü yapıldı.");
                    statusLabel1.setText("GİB e-Fatura başvurunuz bulunmamakta!");

                    Color backgroundColor = new Color(220, 220, 220);
                    String messageBasvuruBilgi = "<html><body><p><b>*** Belgix Entegratörü aracılığı ile e-Fatura, e-İrsaliye vb. e-Belge etiketlerinizin <br>oluşturulabilmesi ve imzalanabilmesi için öncelikle GİB portal üzerinden e-Fatura <br>Başvurunuzun yapılmış olması zorunludur.</b></p>" +
                            "<p><b>*** GİB e-Fatura Başvurunuzu <a href=\"https://portal.efatura.gov.tr/efaturabasvuru/\">buradan</a> yapınız.</b></p>" +
                            "<p><b>*** GİB e-Fatura Başvuru işleminiz tamamladığınızda, <br>“Belgix e-Belge İmzalama Aracı” üzerinden “Belgix e-Belge İmzalama” <br>işlemlerinizi tamamlayabilirsiniz.</b></p></body></html>";

                    // Create an editor pane to display the message
                    JEditorPane editorPane = new JEditorPane();
                    editorPane.setContentType("text/html");
                    editorPane.setText(messageBasvuruBilgi);
                    editorPane.setEditable(false);
                    editorPane.setBackground(backgroundColor);

                    // Add hyperlink listener to handle link clicks
                    editorPane.addHyperlinkListener(new HyperlinkListener() {
                        @Override
                        public void hyperlinkUpdate(HyperlinkEvent e) {
                            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                                try {
                                    Desktop.getDesktop().browse(e.getURL().toURI());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
                                    Helper.EmailBodyForUserSign(sertifika, ex);
                                }
                            }
                        }
                    });

                    UIManager.put("OptionPane.background", backgroundColor);
                    UIManager.put("Panel.background", backgroundColor);
                    UIManager.put("OptionPane.okButtonText", "Tamam");

                    JScrollPane scrollPane = new JScrollPane(editorPane);
                    scrollPane.setBorder(null);

                    JOptionPane.showMessageDialog(null, scrollPane, "GİB e-Fatura Başvurunuz Bulunmuyor!", JOptionPane.INFORMATION_MESSAGE);


                    String messageBasvuruDevam = " *** GİB e-Fatura başvurunuz henüz GİB sisteminde görünmüyor. \n\n GİB portal üzerinden e-Fatura başvurunuzu yaptıysanız lütfen bu uyarıyı\n dikkate almayınız ve “Onaylıyorum” butonuna tıklayarak imzalama işlemlerine \ndevam ediniz. \n\n GİB e-Fatura başvurunuz yapılmadıysa Belgix Entegratörü ile yapılan \n e-Belge (e-Fatura, e-İrsaliye vb.) imzalama işlemlerinin geçersiz olacağını \n ve imzaların GİB tarafından onay almayacağını hatırlatmak isteriz. \n Bu nedenle GİB e-Fatura başvurunuzun yapılmış olması son derece önemlidir! \n\n *** İmzalama işlemlerine devam edilmesini onaylıyorsanız “Onaylıyorum” butonuna tıklayınız. \n *** Eğer daha sonra imzalama işlemine devam edeceksiniz “Kapat” butonuna tıklayarak \n süreci sonlandırabilirsiniz. \n\n";
                    Object[] options = {"Onaylıyorum", "Kapat"};

                    int resultBasvuruOnaylama = JOptionPane.showOptionDialog(null, messageBasvuruDevam,
                            "Belgix e-Belge imzalama işlemine devam edilsin mi?",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null,
                            options,
                            options[0]
                    );



                    if (resultBasvuruOnaylama == JOptionPane.YES_OPTION) {
                        ImzalaButtonIslemler(sert);
                    } else {
                        imzalaButton.setEnabled(false);
                        statusLabel1.setText("İşlem reddedildi!");
                        System.exit(0);
                    }
                } else {
                    String messageConnectionError = "GİB Servisi ile iletişim kurulamadı. Lütfen daha sonra tekrar deneyiniz!";
                    InfoMessageStyle("BİLGİLENDİRME", messageConnectionError, JOptionPane.QUESTION_MESSAGE);
                    imzalaButton.setEnabled(false);
                    System.exit(0);
                }
                //endregion CHECK MUKELLEF BASVURU DURUMU

            } catch (Exception ex) {
                ex.printStackTrace();
                Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
                Helper.EmailBodyForUserSign(sertifika, ex);
            }
        });
    }

    public void ImzalaButtonIslemler(Sertifika sert) {


        try {

            cbMukellefKontroluYapiliyor.setSelected(true);
            cbMukellefKontroluYapiliyor.setText(DateTimeNowSetForSteps() + " GİB e-Fatura başvuru kontrolü yapıldı.");
            EfaturaKurulumDataModel efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "ACILIYOR");

            if (!efaturaKurulumDataModel.Result) {
                efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "KAPANIYOR");
                if (!efaturaKurulumDataModel.Result) {
                    statusLabel1.setText("Tanımlı etiket bulunamadı!");
                    onInitiliazeSetEnable(false);

                    return;
                }
            }

            boolean resultCharacterControl = IslmeYapanKarakterKontrolu();

            if (resultCharacterControl) {


                List<String> hizmetler = ConfirmationInfoMessage(efaturaKurulumDataModel);
                String message = hizmetler + " dokümanları için imzalama işlemi yapılacaktır.\nOnaylıyor musunuz?";
                String title = "Doğrulama";

                int resultOnaylama = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.YES_NO_OPTION);

                // Yanıtı kontrol edelim
                if (resultOnaylama == JOptionPane.YES_OPTION) {

                    CheckSertifikaList();
                    CheckIsNull();
                    IslemYapanBosMu();

                    statusLabel1.setText("İşlem : Karttaki sertifika bilgisi alındı.");

                    statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
                    super.update(getGraphics());

                    efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "ACILIYOR");

                    if (!efaturaKurulumDataModel.Result) {
                        statusLabel1.setText(efaturaKurulumDataModel.getMessage());

                        statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
                        super.update(getGraphics());

                        efaturaKurulumDataModel = HazirOlanlariGetir(sert.KN, "KAPANIYOR");
                        if (!efaturaKurulumDataModel.Result) {
                            statusLabel1.setText(efaturaKurulumDataModel.getMessage());

                            statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
                            super.update(getGraphics());

                            throw new Exception(efaturaKurulumDataModel.getMessage());
                        }
                    }

                    statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
                    super.update(getGraphics());

                    sert.PIN = pinTextField.getText();

                    Optional<tblFirmaGibEtiketList> result = efaturaKurulumDataModel.getResultData().stream()
                            .filter(model -> model.getDurum().equalsIgnoreCase("ACILIYOR"))
                            .findFirst();


                    //region ACILIYOR ONLY
                    if (result.isPresent()) {

                        statusLabel1.setText("İşlem : Sözleşme imzaya hazırlanıyor...");

                        statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
                        super.update(getGraphics());

                        if (isAciliyor) {
                            SozlesmeImzlama(sert, true);
                        }
                    }
                    //endregion ACILIYOR ONLY


                    //region ESERVISE GONDER

                    statusLabel1.setText("İşlem : Mükellefe ait etiketler getirildi.");
                    for (tblFirmaGibEtiketList tblFirmaGibEtiket : efaturaKurulumDataModel.getResultData()) {

                        ImzaHazirla(tblFirmaGibEtiket, sert);
                    }

                    cbIslemlerTamamlandi.setSelected(true);
                    cbIslemlerTamamlandi.setText(DateTimeNowSetForSteps() + " İmzalama işlemleri tamamlandı!");

                    int durum = 0;

                    if (isAciliyor) {
                        durum = 21;
                    } else {
                        //Kapaniyor
                        durum = 22;
                    }

                    Unirest.post(BrineBex_URL + "/api/efaturakurulum/KurulumSonrasiBasvuruDurumGuncelle")
                            .header("Content-Type", "application/json")
                            .body(jsonBody("key", AESUtil.AES_encrypt(kurulumGuid, API_PASSWORD), "vkn", sert.KN, "durum", String.valueOf(durum)))
                            .asString();

                    if (messageComplete == null || messageComplete == "") {
                        messageComplete = " İmzalama işlemleri başarıyla tamamlanmıştır.";
                    }
                    InfoMessageStyleCompleted("İŞLEMLER BAŞARIYLA TAMAMLANDI", messageComplete, JOptionPane.INFORMATION_MESSAGE);
                    imzalaButton.setEnabled(false);
                    statusLabel1.setText("İşlemler başarıyla tamamlanmıştır.");
                    //endregion ESERVISE GONDER

                } else {
                    String messageCancelSign = " İmzalama yapılacak hizmet dokümanları \n (e-Fatura, e-Arşiv, e-İrsaliye, e-MM, e-SMM, e-Adisyon) \n konusunda hatalı seçim yaptığınızı düşünüyorsanız lütfen\n teknik ekibimiz ile iletişime geçiniz.";
                    InfoMessageStyle("İmzalama işlemleri reddedildi!", messageCancelSign, JOptionPane.WARNING_MESSAGE);
                    statusLabel1.setText("İşlem reddedildi!");

                    System.exit(0);
                }

            } else {
                statusLabel1.setText("Yeniden deneyiniz!");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            String messageUnsucces = ex.getMessage();
            InfoMessageStyle("HATA", messageUnsucces, JOptionPane.QUESTION_MESSAGE);
            Helper.EmailBodyForUserSign(sert, ex);
            statusLabel1.setText("Başarısız İşlem!" + ex.getMessage());
            throw new RuntimeException(ex);
        }

    }


    private void ImzaHazirla(tblFirmaGibEtiketList tblFirmaGibEtiket, Sertifika sert) throws Exception {

        //region PARAMETERS
        String durAdi = null;
        String readFile = null;
        String methodName = "";
        String islemiYapan = islemiYapanTextField.getText();
        //region Tanimlar
        if (tblFirmaGibEtiket.getDurum().equalsIgnoreCase("KAPANIYOR")) {
            durAdi = "Kullanıcı İptal Talebi";
            readFile = "KULLANICI_SILME.xml";
            methodName = "CancelMember";
        }

        if (tblFirmaGibEtiket.getDurum().equalsIgnoreCase("ACILIYOR")) {
            durAdi = "Yeni Kullanıcı Talebi";
            readFile = "KULLANICI_ACMA.xml";
            methodName = "AddMember";
        }
        //endregion Tanimlar

        //region User Info Processes
        String fullName = sert.getFirmaAd();
        String surName = "";
        String firstName = "";

        if (sert.KN.length() > 10) {
            try {

                surName = fullName.split(" ")[fullName.split(" ").length - 1];
                firstName = fullName.substring(0, fullName.length() - surName.length()).trim();
            } catch (Exception exx) {
                exx.printStackTrace();
                Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
                Helper.EmailBodyForUserSign(sertifika, exx);
                throw new Exception("Mükellef adı ve soyadı ayrıştırılamadı!" + exx.getMessage());
            }
        }
        SistemTur sistemTur = new SistemTur();
        for (SistemTur item : sistemTurList) {
            if (item.getHizmetTur() == tblFirmaGibEtiket.getUserOptionCode()) {
                sistemTur = item;
                break;
            }
        }

        boolean control = isAlreadySigned(sert.KN, tblFirmaGibEtiket.getUserOptionCode(), tblFirmaGibEtiket.getGBPKTur());

        if (control) {
            System.out.println("Bu kombinasyon için zaten imzalama yapılmış: " + tblFirmaGibEtiket.getUserOptionCode() + ", " + tblFirmaGibEtiket.getGBPKTur());
            // İşlemi atla
            return;
        }

        //endregion User Info Processes
        //endregion PARAMETERS

        if (!Imzala(tblFirmaGibEtiket, sistemTur, sert, fullName, firstName, surName, readFile, durAdi, methodName, islemiYapan)) {
            throw new Exception("Doküman gönderilemedi!");
        }
        // Kombinasyonu imzalama başarılı olduktan sonra setin içine ekleyin
        signedCombinations.add(sert.KN + "_" + tblFirmaGibEtiket.getUserOptionCode() + "_" + tblFirmaGibEtiket.getGBPKTur());
    }

    private boolean isAlreadySigned(String KN, int userOptionCode, String GBPKTur) {
        // Kombinasyon için benzersiz bir anahtar oluşturma
        String combinationKey = KN + "_" + userOptionCode + "_" + GBPKTur;
        // Eğer kombinasyon daha önce imzalanmışsa geri kalan kodu atla
        return signedCombinations.contains(combinationKey);
    }

    public Boolean Imzala(tblFirmaGibEtiketList tblFirmaGibEtiket, SistemTur sistemTur, Sertifika sert, String fullName, String firstName, String surName, String readFile, String durAdi, String methodName, String islemiYapan) throws Exception {

        try {

            //region DOCUMENT PARAMETERS
            String fileName = UUID.randomUUID().toString() + ".xml";
            String pk = userAccount.CreateUserAccount(sert.KN, fullName, firstName, surName, tblFirmaGibEtiket.getGBPKTur().toUpperCase(), tblFirmaGibEtiket.getEtiket(), sistemTur.getHizmetTur());
            String xmlContent = ImzaHelper.ReadResources(readFile, null);
            //region ENTEGRATOR VKN
            statusLabel1.setText("<html><p>" + sistemTur.getValue() + " : Doküman oluşturuluyor...</p></html>");

            statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
            super.update(getGraphics());
            Thread.sleep(500);
            xmlContent = xmlContent.replace("@BRINEBEX", "1770605950").replace("@CREATETIME", ImzaHelper.getTime().toString());
            //endregion


            xmlContent = xmlContent.replace("@@USERACCOUNT", pk);

            //region SAVE TO FILE
            ImzaHelper.SendFileImzaliBelgeKayit(fileName, xmlContent,
                    sert.KN, sistemTur.getValue() + "_" + methodName + "_IMZASIZ");
            //endregion

            AkisZDFDosyaBilgi akisZDFDosyaBilgi = new AkisZDFDosyaBilgi();

            akisZDFDosyaBilgi.setBeltur(6);
            akisZDFDosyaBilgi.setAppname(new ObjectFactory().createAkisZDFDosyaBilgiAppname("JAVAAPP"));
            akisZDFDosyaBilgi.setBytes(new ObjectFactory().createAkisZDFDosyaBilgiBytes(xmlContent.getBytes(StandardCharsets.UTF_8)));
            akisZDFDosyaBilgi.setFilename(new ObjectFactory().createAkisZDFDosyaBilgiFilename(fileName));
            akisZDFDosyaBilgi.setVerifyKey(new ObjectFactory().createAkisZDFDosyaBilgiVerifyKey(Helper.SifreleString(fileName)));
            akisZDFDosyaBilgi.setVerifyActive(1);
            //endregion DOCUMENT PARAMETERS

            //region SIGN DOCUMENT BY SERVICE
            statusLabel1.setText("<html><p>" + sistemTur.getValue() + " : Doküman imzaya gönderiliyor...</p></html>");
            statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
            super.update(getGraphics());

            Thread.sleep(500);

            DResponse dr = ieUserService.signMemberDocument(clientUser, akisZDFDosyaBilgi);
            MethotResponse methotResponse = dr.getResponse().getValue();
            if (!methotResponse.getCode().getValue().equals("0000")) {
                throw new Exception("Doküman imzalamada hata oluştu!");
            }

            statusLabel1.setText(sistemTur.getValue() + " : Doküman entegratör tarafından başarıyla imzalandı.");
            statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
            super.update(getGraphics());
            Thread.sleep(500);

            //endregion

            //region USER SIGN
            xmlContent = new String(dr.getDocument().getValue().getBytedata().getValue(), StandardCharsets.UTF_8);


            xmlContent = xmlContent.substring(xmlContent.indexOf("<"), xmlContent.length());

            xmlContent = xadesFatura.KullaniciSeriImzala(xmlContent, sert, false);

            CheckSertAndUserID(sert, xmlContent);

            statusLabel1.setText(sistemTur.getValue() + " : Doküman başarıyla imzalandı.");
            super.update(getGraphics());
            //region SAVE TO FILE

            xmlContent = xmlContent.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>", "");
            ImzaHelper.SendFileImzaliBelgeKayit(fileName, xmlContent,
                    sert.KN, sistemTur.getValue() + "_" + methodName + "_IMZALI");
            //endregion
            //endregion USER SIGN

            //region SEND DOCUMENT TO SERVICE

            Thread.sleep(500);

            statusLabel1.setText(sistemTur.getValue() + " : " + "Başarıyla imzalandı.");
            super.update(getGraphics());

            String etiketPK = "";
            String etiketGB = "";
            String email = "";

            if (tblFirmaGibEtiket.getGBPKTur().equals("PK")) {
                etiketPK = tblFirmaGibEtiket.getEtiket();
                email = etiketPK;
            }
            if (tblFirmaGibEtiket.getGBPKTur().equals("GB")) {
                etiketGB = tblFirmaGibEtiket.getEtiket();
                email = etiketGB;
            }

            //region REQUEST HEADER
            islemiYapan = islemiYapan + "-" + versiyon;
            String request = new RequestHeader()
                    .CreateRequestHeader(
                            0, 0, sert.PIN, "0", sert.KN,
                            etiketPK, etiketGB, "", "123456",
                            "1234567890123456", "http://www.",
                            email,
                            "3121111111",
                            "3121111111",
                            "3121111111", "....", "....",
                            islemiYapan,
                            "Türkiye", "...", fullName,
                            sistemTur.getHizmetTur(), sistemTur.getValue(), "0010", durAdi);
            //endregion REQUEST HEADER

            //region SEND REQUEST TO SERVICE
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
            super.update(getGraphics());

            Thread.sleep(500);

            MethotResponse response = ieUserService.getMemberRequest(clientUser, memberRequest);
            String val = response.getCode().getValue();
            String errorText = response.getErrorText().getValue();

            Thread.sleep(500);

            //endregion SEND REQUEST TO SERVICE

            if (!val.equals("0000")) {
                String messageCantSendDocument = " Doküman Gönderilmedi: " + val + "\n" + errorText;
                InfoMessageStyle("İşlem Sonucu", messageCantSendDocument, JOptionPane.QUESTION_MESSAGE);
                return false;
            } else {
                statusLabel1.setText(sistemTur.getValue() + " : Doküman gönderildi.");
                super.update(getGraphics());
            }

            if (tblFirmaGibEtiket.getDurum().equalsIgnoreCase("ACILIYOR")) {
                if (UpdateStatusByGid(tblFirmaGibEtiket.getGid().toString(), "ACILDI") == null)
                    throw new Exception("Etiket durumu güncellenemedi!");
                cbEtiketImzalaniyor.setSelected(true);
                cbEtiketImzalaniyor.setText(DateTimeNowSetForSteps() + " Etiketler imzalandı.");
            }

            if (tblFirmaGibEtiket.getDurum().equalsIgnoreCase("KAPANIYOR")) {
                if (UpdateStatusByGid(tblFirmaGibEtiket.getGid().toString(), "KAPANDI") == null)
                    throw new Exception("Etiket durumu güncellenemedi!");
            }

            //endregion SEND DOCUMENT TO SERVICE

        } catch (Exception exx) {

            //region UPDATE STATUS
            if (tblFirmaGibEtiket.getDurum().equalsIgnoreCase("ACILIYOR")) {
                UpdateStatusByGid(tblFirmaGibEtiket.getGid().toString(), "HATA_ACILAMADI");
                cbEtiketImzalaniyor.setSelected(false);
                cbEtiketImzalaniyor.setText("Etiketler imzalanamadı!");
                cbIslemlerTamamlandi.setSelected(false);
                cbIslemlerTamamlandi.setText("İmzalama işlemleri tamamlanamadı!!!");
            }

            if (tblFirmaGibEtiket.getDurum().equalsIgnoreCase("KAPANIYOR")) {
                UpdateStatusByGid(tblFirmaGibEtiket.getGid().toString(), "HATA_KAPANAMADI");
                cbEtiketImzalaniyor.setSelected(false);
                cbEtiketImzalaniyor.setText("Etiketler imzalanamadı!");
                cbIslemlerTamamlandi.setSelected(false);
                cbIslemlerTamamlandi.setText("İmzalama işlemleri tamamlanamadı!!!");
            }

            //endregion UPDATE STATUS

            Helper.EmailBodyForUserSign(sert, exx);
            throw new Exception(exx);
        }
        return true;
    }

    public void YenileButton() {
        try {
            yenileButton.addActionListener(e -> {
                CheckBoxIsSelected(false);
                sertifikas.clear();
                sertifikaComboBox.removeAllItems();
                pinTextField.setText("");
                islemiYapanTextField.setText("");

                statusLabel1.setText("İşlem : Sertifikalar getiriliyor...");

                sertifikas = xadesFatura.ImzaListGetir();

                if (!sertifikas.isEmpty()) {
                    statusLabel1.setText("İşlem : Sertifikalar getirildi.");
                    int i = 0;
                    for (Sertifika sertifika : sertifikas) {
                        ComboBoxModel c = new ComboBoxModel();
                        c.setId(i);
                        c.setValue(sertifika.ImzaAd);
                        sertifikaComboBox.addItem(c);
                        i++;
                    }

                    sertifikaComboBox.setSelectedIndex(0);
                    islemiYapanTextField.setText("");
                } else {
                    onInitiliazeSetEnable(false);
                    statusLabel1.setText("Sertifika getirilemedi ! Tekrar Sertifika ve Etiket Bilgilerini Getir butonuna tıklayınız.");
                }
            });
        } catch (Exception exx) {
            exx.printStackTrace();
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
        }
    }

    public void GetSelectedComboBox() {
        sertifikaComboBox.addActionListener(e -> {

            CheckBoxIsSelected(false);
            CheckBoxesVisible(false);
            int selectedCombo = sertifikaComboBox.getSelectedIndex();

            if (selectedCombo != -1) {
                Sertifika sert = sertifikas.get(selectedCombo);
                EfaturaKurulumDataModel efaturaKurulumModel = null;
                try {
                    efaturaKurulumModel = HazirOlanlariGetir(sert.KN, "ACILIYOR");

                    if (efaturaKurulumModel.Result) { //Acilacak
                        isAciliyor = true;
                    } else {
                        isAciliyor = false;
                        efaturaKurulumModel = HazirOlanlariGetir(sert.KN, "KAPANIYOR");
                        if (!efaturaKurulumModel.Result) {
                            statusLabel1.setText("Tanımlı etiket bulunamadı!");
                            onInitiliazeSetEnable(false);
                            return;
                        }
                    }

                    CheckBoxSets(efaturaKurulumModel);
                    onInitiliazeSetEnable(true);
                    statusLabel1.setText("İşlem : İmzalama işlemi için etiketler getirildi. PIN bilginizi girip İmzala butonuna tıklayınız.");

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Helper.EmailBodyForUserSign(sert, ex);
                    System.out.println(ex.getMessage());
                }
            } else {
                onInitiliazeSetEnable(false);
                CheckBoxIsSelected(false);
                CheckBoxesVisible(false);
            }
        });
    }

    public String DurumToLabel(String durum) {
        String label = "";
        if (durum.equalsIgnoreCase("ACILIYOR"))
            label = "Hizmet Açma";
        if (durum.equalsIgnoreCase("KAPANIYOR"))
            label = "Hizmet Kapatma";
        return label;
    }

    public void CheckBoxSets(EfaturaKurulumDataModel efaturaKurulumModel) {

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
                efaturaCheckedBox.setText("E-Fatura/E-Arşiv " + DurumToLabel(item.getDurum()));
            }
            if (item.getUserOptionCode() == 52 || item.getUserOptionCode() == 51) {
                eirsaliyeCheckedBox.setSelected(true);
                eirsaliyeCheckedBox.setText("E-İrsaliye " + DurumToLabel(item.getDurum()));
            }
            if (item.getUserOptionCode() == 72 || item.getUserOptionCode() == 71) {
                esmmCheckedBox.setSelected(true);
                esmmCheckedBox.setText("E-SMM " + DurumToLabel(item.getDurum()));
            }
            if (item.getUserOptionCode() == 82 || item.getUserOptionCode() == 81) {
                emmCheckedBox.setSelected(true);
                emmCheckedBox.setText("E-MM " + DurumToLabel(item.getDurum()));
            }
            if (item.getUserOptionCode() == 152 || item.getUserOptionCode() == 151) {
                eadisyonCheckedBox.setSelected(true);
                eadisyonCheckedBox.setText("E-Adisyon " + DurumToLabel(item.getDurum()));

            }
        }
    }

    public List<String> ConfirmationInfoMessage(EfaturaKurulumDataModel efaturaKurulumModel) {
        Set<String> uniqueMesajlar = new HashSet<>();

        for (tblFirmaGibEtiketList item : efaturaKurulumModel.getResultData()) {
            String mesaj = null;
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
                default:
                    break;
            }

            if (mesaj != null) {
                uniqueMesajlar.add(mesaj);
            }
        }

        return new ArrayList<>(uniqueMesajlar);
    }

    private static String DateTimeNowSetForSteps() {

        // LocalDateTime'ın mevcut zamanını al
        LocalDateTime now = LocalDateTime.now();

        // DateTimeFormatter ile biçimlendirme (gg.aa.yyyy ss:dd)
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

        String formattedDateTime = now.format(formatter);
        return formattedDateTime;
    }

    public void CheckBoxIsSelected(boolean isSelected) {
        efaturaCheckedBox.setSelected(isSelected);
        eirsaliyeCheckedBox.setSelected(isSelected);
        esmmCheckedBox.setSelected(isSelected);
        emmCheckedBox.setSelected(isSelected);
        eadisyonCheckedBox.setSelected(isSelected);
    }


    public void InfoMessageStyle(String title, String message, int mesageType) {
        UIManager.put("OptionPane.background", new Color(220, 220, 220));
        UIManager.put("Panel.background", new Color(220, 220, 220));
        UIManager.put("OptionPane.okButtonText", "Tamam");
        JOptionPane.showMessageDialog(null, message, title, mesageType);
    }

    private static int InfoMessageStyleCompleted(String title, String message, int option) {
        return JOptionPane.showOptionDialog(
                null,
                message,
                title,
                JOptionPane.DEFAULT_OPTION,
                option,
                null,
                null,
                null
        );
    }

    public void CheckSertAndUserID(Sertifika sert, String xmlContent) throws Exception {

        org.w3c.dom.Document doc = xadesFatura.newEnvelope(xmlContent);
        Element rootElement = doc.getDocumentElement();
        String userId = getString("UserID", rootElement);
        if (!userId.equals(sert.KN))
            throw new Exception("Sertifika ve oluşturulan dokümandaki kimlik numarası uyumsuz!");

    }

    public EfaturaKurulumDataModel HazirOlanlariGetir(String KN, String Status) throws Exception {

        try {

            statusLabel1.setText("İşlem : Mükellefe ait etiketler " + Status + " işlemi için getiriliyor.");
            statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
            super.update(getGraphics());

            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/GetTagByVknAndStatus")
                    .header("Content-Type", "application/json")
                    .body(jsonBody("key", AESUtil.AES_encrypt(kurulumGuid, API_PASSWORD), "vkn", KN, "status", Status))
                    .asString();


            ObjectMapper mapper = new ObjectMapper();

            EfaturaKurulumDataModel efaturaKurulumDataModel = mapper.readValue(
                    response.getBody(), EfaturaKurulumDataModel.class
            );

            if (efaturaKurulumDataModel.Result == false) {
                statusLabel1.setText("Tanımlı etiket yok!");
                statusLabel1.paintImmediately(statusLabel1.getVisibleRect());
                super.update(getGraphics());
            }

            return efaturaKurulumDataModel;

        } catch (Exception exx) {
            exx.printStackTrace();
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
            throw new Exception("Mükellefe ait etiketler getirilemedi!", exx);
        }
    }


    public EfaturaSozlesmeDataModel SozlesmeGetir(String vergiNo) throws Exception {
        try {
            statusLabel1.setText("İşlem : Sözleşme getiriliyor...");


            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/GetContractByVergiNo")
                    .header("Content-Type", "application/json")
                    .body(jsonBody("key", AESUtil.AES_encrypt(kurulumGuid, API_PASSWORD), "vkn", vergiNo))
                    .asString();

            ObjectMapper mapper = new ObjectMapper();

            return mapper.readValue(
                    response.getBody(), EfaturaSozlesmeDataModel.class
            );

        } catch (Exception exx) {
            exx.printStackTrace();
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
        }
        return null;
    }

    public EfaturaKurulumModel UpdateStatusByGid(String gid, String status) throws Exception {
        try {

            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/UpdateStatusByGid")
                    .header("Content-Type", "application/json")
                    .body(jsonBody("key", AESUtil.AES_encrypt(kurulumGuid, API_PASSWORD), "gid", gid, "status", status))
                    .asString();

            ObjectMapper mapper = new ObjectMapper();

            return mapper.readValue(
                    response.getBody(), EfaturaKurulumModel.class
            );

        } catch (Exception exx) {
            exx.printStackTrace();
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
        }
        return null;
    }

    public EfaturaKurulumModel UpdateContractByVergiNo(String vkn, byte[] Sozlesme, boolean imzalamaHatasi) throws Exception {
        try {

            String EncodedString = Base64.getEncoder().encodeToString(Sozlesme);


            ObjectMapper bodyMapper = new ObjectMapper();
            ObjectNode bodyNode = bodyMapper.createObjectNode();
            bodyNode.put("key", AESUtil.AES_encrypt(kurulumGuid, API_PASSWORD));
            bodyNode.put("vkn", vkn);
            bodyNode.put("imzaliSozlesme", EncodedString);
            bodyNode.put("imzalamaHatasi", imzalamaHatasi);
            String body = bodyMapper.writeValueAsString(bodyNode);

            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/UpdateContractByVergiNo")
                    .header("Content-Type", "application/json")
                    .body(body)
                    .asString();
            ObjectMapper mapper = new ObjectMapper();

            return mapper.readValue(
                    response.getBody(), EfaturaKurulumModel.class
            );

        } catch (Exception exx) {
            exx.printStackTrace();
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
        }
        return null;
    }

    public EfaturaKurulumModel GibEfaturaMukellefMiKontrol(String vergiNo) throws Exception {
        try {
            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/GibEfaturaMukellefMiKontrol")
                    .header("Content-Type", "application/json")
                    .body(jsonBody("key", AESUtil.AES_encrypt(kurulumGuid, API_PASSWORD), "vergiNo", vergiNo))
                    .asString();


            if (response.getStatus() != 200) {
                throw new Exception("Servisten başarılı olmayan bir yanıt döndü: " + response.getStatus());
            }

            ObjectMapper mapper = new ObjectMapper();
            String responseBody = response.getBody();
            return mapper.readValue(responseBody, EfaturaKurulumModel.class);

        } catch (Exception exx) {
            exx.printStackTrace();
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
        }
        return null;
    }

    private static String jsonBody(String... fields) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode node = mapper.createObjectNode();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            node.put(fields[i], fields[i + 1]);
        }
        return mapper.writeValueAsString(node);
    }

    private void ShowMessage(String Title, String Message, int level) {
        JTextArea textArea = new JTextArea(Message);
        textArea.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(textArea);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        scrollPane.setPreferredSize(new Dimension(500, 200));
        JOptionPane.showMessageDialog(getContentPane(), scrollPane, Title, level);
    }

    protected String getString(String tagName, Element element) {
        NodeList list = element.getElementsByTagName(tagName);
        if (list != null && list.getLength() > 0) {
            NodeList subList = list.item(0).getChildNodes();
            if (subList != null && subList.getLength() > 0)
                return subList.item(0).getNodeValue();
        }
        return null;
    }

    public TimeStampResponse GetTimeStamp() throws Exception {
        try {
            HttpResponse<String> response = Unirest.post(BrineBex_URL + "/api/efaturakurulum/GetTimeStampInfo")
                    .header("Content-Type", "application/json")
                    .body(jsonBody("key", AESUtil.AES_encrypt(kurulumGuid, API_PASSWORD)))
                    .asString();

            ObjectMapper mapper = new ObjectMapper();

            TimeStampResponse timeStampResponse = mapper.readValue(
                    response.getBody(), TimeStampResponse.class
            );
            timeStampResponse.setUrl(AESUtil.AES_decrypt(timeStampResponse.getUrl(), API_PASSWORD));
            timeStampResponse.setUserId(AESUtil.AES_decrypt(timeStampResponse.getUserId(), API_PASSWORD));
            timeStampResponse.setPassword(AESUtil.AES_decrypt(timeStampResponse.getPassword(), API_PASSWORD));

            return timeStampResponse;

        } catch (Exception exx) {
            exx.printStackTrace();
            Sertifika sertifika = sertifikas.get(sertifikaComboBox.getSelectedIndex());
            Helper.EmailBodyForUserSign(sertifika, exx);
            throw new Exception("Zaman damgası bilgisi alınamadı!", exx);
        }
    }

    //endregion


    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel2, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(9, 4, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.putClientProperty("html.disable", Boolean.FALSE);
        panel2.add(panel1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        sertifikaComboBox = new JComboBox();
        sertifikaComboBox.setModel(new DefaultComboBoxModel());
        panel1.add(sertifikaComboBox, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        final JLabel label1 = new JLabel();
        label1.setText("Sertifika Seçiniz:");
        panel1.add(label1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(3, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel3, new GridConstraints(4, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, new Dimension(956, 201), null, 4));
        final JPanel panel4 = new JPanel();
        panel4.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel3.add(panel4, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_NORTH, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, new Dimension(541, 59), null));
        dosyaKaydetCheckBox = new JCheckBox();
        dosyaKaydetCheckBox.setText("Sözleşmeyi ve İmzalı Dokümanları Kaydet");
        panel3.add(dosyaKaydetCheckBox, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        imzalaButton = new JButton();
        imzalaButton.setText("İmzala");
        panel3.add(imzalaButton, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        sozlesmeImzalaButton = new JButton();
        sozlesmeImzalaButton.setText("Sözleşme Imzala");
        panel3.add(sozlesmeImzalaButton, new GridConstraints(2, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(120, 32), null));
        final JPanel panel5 = new JPanel();
        panel5.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel5, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final Spacer spacer1 = new Spacer();
        panel5.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        pinTextField = new JTextField();
        panel1.add(pinTextField, new GridConstraints(2, 1, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        final JLabel label2 = new JLabel();
        label2.setText("Sertifika PIN:");
        label2.setVerticalAlignment(SwingConstants.CENTER);
        panel1.add(label2, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel6 = new JPanel();
        panel6.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel6, new GridConstraints(1, 3, 4, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JLabel label3 = new JLabel();
        label3.setText("");
        panel1.add(label3, new GridConstraints(0, 1, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label4 = new JLabel();
        label4.setText("İşlemi Yapan:");
        label4.setVerticalAlignment(SwingConstants.CENTER);
        panel1.add(label4, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        islemiYapanTextField = new JTextField();
        panel1.add(islemiYapanTextField, new GridConstraints(3, 1, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(956, 30), null));
        contantLabel = new JLabel();
        contantLabel.setText("");
        panel1.add(contantLabel, new GridConstraints(7, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, new Dimension(0, 27), null));
        final JPanel panel7 = new JPanel();
        panel7.setLayout(new GridLayoutManager(7, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel7, new GridConstraints(6, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        lblIslemAdimlari = new JLabel();
        lblIslemAdimlari.setText("İşlem Adımları : ");
        panel7.add(lblIslemAdimlari, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label5 = new JLabel();
        label5.setText("");
        panel7.add(label5, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label6 = new JLabel();
        label6.setText("İşlem :");
        panel7.add(label6, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        efaturaCheckedBox = new JCheckBox();
        efaturaCheckedBox.setText("E-Fatura/E-Arşiv");
        panel7.add(efaturaCheckedBox, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbIslemlerTamamlandi = new JCheckBox();
        cbIslemlerTamamlandi.setText("İmzalama işlemleri tamamlandı!");
        panel7.add(cbIslemlerTamamlandi, new GridConstraints(6, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbEtiketImzalaniyor = new JCheckBox();
        cbEtiketImzalaniyor.setText("Etiketler imzalanıyor...");
        panel7.add(cbEtiketImzalaniyor, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbSozlesmeKaydediliyor = new JCheckBox();
        cbSozlesmeKaydediliyor.setText("İmzalı sözleşme bilgisayarınıza kaydediliyor...");
        panel7.add(cbSozlesmeKaydediliyor, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbSozlesmeImzalaniyor = new JCheckBox();
        cbSozlesmeImzalaniyor.setText("Belgix entegratör kullanıcı sözleşmesi imzalanıyor...");
        panel7.add(cbSozlesmeImzalaniyor, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbMukellefKontroluYapiliyor = new JCheckBox();
        cbMukellefKontroluYapiliyor.setText("GİB e-Fatura başvuru kontrolü yapılıyor...");
        panel7.add(cbMukellefKontroluYapiliyor, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        eirsaliyeCheckedBox = new JCheckBox();
        eirsaliyeCheckedBox.setText("E-İrsaliye");
        panel7.add(eirsaliyeCheckedBox, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        esmmCheckedBox = new JCheckBox();
        esmmCheckedBox.setText("E-SMM");
        panel7.add(esmmCheckedBox, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        emmCheckedBox = new JCheckBox();
        emmCheckedBox.setText("E-MM");
        panel7.add(emmCheckedBox, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        eadisyonCheckedBox = new JCheckBox();
        eadisyonCheckedBox.setText("E-Adisyon");
        panel7.add(eadisyonCheckedBox, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        yenileButton = new JButton();
        yenileButton.setText("Sertifika ve Etiket Bilgilerini Getir");
        panel1.add(yenileButton, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel8 = new JPanel();
        panel8.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel8, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        statusLabel1 = new JLabel();
        statusLabel1.setText("");
        panel8.add(statusLabel1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(0, 27), null));
        lblVersion = new JLabel();
        lblVersion.setText("Label");
        panel1.add(lblVersion, new GridConstraints(8, 2, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

}
