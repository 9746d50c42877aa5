package cn.com.qj.bff.springmvc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controllers' log: each line is a code and a message, written through SLF4J.
 */
public class ControllerLogger {

    private final Logger logger;

    public ControllerLogger(Class<?> type) {
        logger = LoggerFactory.getLogger(type);
    }

    public void error(String code, Object msg) {
        logger.error("{}: {}", code, msg);
    }

    public void error(String code, Object msg, Throwable e) {
        logger.error("{}: {}", code, msg, e);
    }

    public void info(String code, Object msg) {
        logger.info("{}: {}", code, msg);
    }
}
