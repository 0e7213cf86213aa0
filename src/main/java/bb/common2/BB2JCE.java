package bb.common2;

import bb.common.Configure;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords the way they are stored: AES with the key of the settings, Base64 encoded.
 */
public class BB2JCE {

	private final SecretKeySpec key;

	private BB2JCE(String system) {
		key = new SecretKeySpec(Configure.get("jce.key").getBytes(StandardCharsets.UTF_8), "AES");
	}

	public static BB2JCE getInstance(String system) {
		return new BB2JCE(system);
	}

	public String encrypt(String text) throws Exception {
		if (text == null) {
			return null;
		}
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}
}
