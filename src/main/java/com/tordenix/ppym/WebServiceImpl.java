package com.tordenix.ppym;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

/**
 * Web 服务. Listed by the root and service factories; web pages are opened with H5RouterApi and
 * nothing asks this service for anything.
 */
@Service(scope = -268435456)
public class WebServiceImpl implements IService {
}
