package en.ai.libcoremodel.entity;

/**
 * 图片验证码: data is the picture as a data URL ("data:image/png;base64,..."), captchaId goes back
 * with the typed code.
 */
public class VerificationImageBean {
    private String captchaId;
    private String data;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getData() {
        return data;
    }
}
