/*
 * Registers a TempFragment subclass as a service at "/main/riceCircle/fragment", adding no
 * behavior.
 */
package com.tordenix.ppym.main.home;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.main.TempFragment;

@Service(path = "/main/riceCircle/fragment")
public class RiceCircleFragment extends TempFragment implements IService {
}
