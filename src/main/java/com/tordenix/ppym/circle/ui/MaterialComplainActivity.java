/*
 * Shows the complaint form for one material, reached through the "/circle/complain" service path.
 * Setup reads the material id from the intent, wires the buttons and loads the server's complaint
 * types into a two-column grid. Tapping a type calls back into onSelect, which stores the choice
 * and enables the submit button. Submit then posts that stored type with the material id and
 * closes the screen once the server accepts it.
 */
package com.tordenix.ppym.circle.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.circle.adapter.MaterialComplainAdapter;
import com.tordenix.ppym.circle.databinding.ActivityMaterialComplainBinding;
import com.tordenix.ppym.circle.model.request.ComplainParam;
import com.tordenix.ppym.circle.model.response.ComplainType;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.network.ErrorInfo;

@Service(path = "/circle/complain")
public class MaterialComplainActivity extends PpymActivity<ActivityMaterialComplainBinding> implements MaterialComplainAdapter.OnSelectListener, IService {
    private Long materialId;
    private MaterialComplainAdapter adapter;
    /**
     * Null until onSelect runs. A submit sent before any selection carries a null complaint type.
     */
    private String complainType;

    @Override
    protected Class<ActivityMaterialComplainBinding> viewBindingClass() {
        return ActivityMaterialComplainBinding.class;
    }

    @Override
    public void setupView(@NonNull ActivityMaterialComplainBinding viewBinding) {
        viewBinding.titleBar.setLeftClickListener(v -> finish());
        viewBinding.tvSubmit.setOnClickListener(v -> submit());
        // Falls back to -1 when the intent has no "material_id" extra, so a complaint would then
        // be sent for id -1.
        materialId = getIntent().getLongExtra("material_id", -1);
        adapter = new MaterialComplainAdapter(this, this);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(adapter);
        getComplainTypeList();
    }

    private void getComplainTypeList() {
        RequestHelper.obtain(CircleRequestApi.class)
                .getComplainTypes()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<ComplainType>>() {
                    @Override
                    public void onSuccess(ListResponse<ComplainType> listResponse) {
                        // Each successful load replaces the adapter's whole list with the server's
                        // entries; a failed load leaves the grid as it was.
                        adapter.setDataList(listResponse.getEntry());
                    }
                });
    }

    private void submit() {
        ComplainParam complainParam = new ComplainParam();
        complainParam.setComplaintType(complainType);
        complainParam.setMaterialId(materialId);
        RequestHelper.obtain(CircleRequestApi.class)
                .submitComplain(complainParam)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> errorInfoResponse) {
                        // Finishing happens before the toast is shown. The toast goes through
                        // tipsViewService rather than the activity, so it can still appear while
                        // the activity closes.
                        MaterialComplainActivity.this.finish();
                        tipsViewService.showToast("提交成功");
                    }
                });
    }

    @Override
    public void onSelect(String complainType) {
        // The submit button is enabled only from here, after the user picks a type.
        viewBinding.tvSubmit.setEnabled(true);
        this.complainType = complainType;
    }
}
