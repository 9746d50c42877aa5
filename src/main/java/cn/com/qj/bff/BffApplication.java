package cn.com.qj.bff;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the BFF; the scan covers the platform stand-in in com.yqbsoft.laser as well.
 */
@SpringBootApplication(scanBasePackages = {"cn.com.qj.bff", "com.yqbsoft.laser"})
public class BffApplication {

    public static void main(String[] args) {
        SpringApplication.run(BffApplication.class, args);
    }
}
