/*
 * Starts an Apache FtpServer at the configured host and port, with one configured user who has
 * write permission and is rooted at target/ftp-store, after copying in stubs/ftp-store except
 * dot-files, overwriting same-named files.
 */
package stubs;

import bb.common.Configure;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.stream.Stream;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Stand-in for the document store's FTP server: Apache FtpServer on localhost, with the host,
 * port, user and password of the settings, its files in target/ftp-store. The files of
 * stubs/ftp-store (the certificates' PDFs) are copied in at start.
 */
public class FtpStandIn {

	public static FtpServer start() throws Exception {
		Path home = Paths.get("target", "ftp-store").toAbsolutePath();
		seed(Paths.get("stubs", "ftp-store"), home);

		BaseUser user = new BaseUser();
		user.setName(Configure.get("ftp.user"));
		user.setPassword(Configure.get("ftp.password"));
		user.setHomeDirectory(home.toString());
		user.setAuthorities(Arrays.<Authority>asList(new WritePermission()));

		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress(Configure.get("ftp.host"));
		listener.setPort(Integer.parseInt(Configure.get("ftp.port")));

		FtpServerFactory factory = new FtpServerFactory();
		factory.addListener("default", listener.createListener());
		factory.getUserManager().save(user);
		FtpServer server = factory.createServer();
		server.start();
		return server;
	}

	private static void seed(Path from, Path to) throws IOException {
		Files.createDirectories(to);
		if (!Files.isDirectory(from)) {
			return;
		}
		try (Stream<Path> files = Files.walk(from)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path target = to.resolve(from.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(target);
				} else if (!file.getFileName().toString().startsWith(".")) {
					Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
